// Stand-in for the identity SDK camera's MRZ reading result (vendor code the tree lacks); the app
// reads none of its fields.
package com.norrilin.acuantcamera.helper;

import java.io.Serializable;

public class MrzResult implements Serializable {
}
