// Stand-in for the identity SDK's document upload options (vendor code the tree lacks).
package com.norrilin.acuantdocumentprocessing.model;

import com.norrilin.acuantcommon.type.CardSide;

public class IdOptions {
    public CardSide cardSide;
    public boolean isRetrying;
    public boolean isHealthCard;
}
