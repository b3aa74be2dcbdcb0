// Stand-in for the identity SDK's document side (vendor code the tree lacks).
package com.norrilin.acuantcommon.type;

public enum CardSide {
    Front, Back
}
