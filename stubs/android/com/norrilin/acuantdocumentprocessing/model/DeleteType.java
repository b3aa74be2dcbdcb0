// Stand-in for the identity SDK's instance kind to delete (vendor code the tree lacks).
package com.norrilin.acuantdocumentprocessing.model;

public enum DeleteType {
    ID, MedicalCard
}
