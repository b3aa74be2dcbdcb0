// Stand-in for the identity SDK's document classification result (vendor code the tree lacks);
// the app only passes it on.
package com.norrilin.acuantdocumentprocessing.model;

public class Classification {
}
