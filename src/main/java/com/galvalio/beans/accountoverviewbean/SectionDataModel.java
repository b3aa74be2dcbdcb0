/*
 * Groups one header string with the list of SectionChildModel rows that belong under it.
 */
package com.galvalio.beans.accountoverviewbean;

import java.util.List;

public class SectionDataModel
{
    private String headeritem;
    private List<SectionChildModel> sectionChildModels;

    public String getHeaderitem() {
        return headeritem;
    }

    public void setHeaderitem(String headeritem) {
        this.headeritem = headeritem;
    }

    public List<SectionChildModel> getSectionChildModels() {
        return sectionChildModels;
    }

    /**
     * Stores the given list reference itself, not a copy, so later changes to that list show
     * through getSectionChildModels.
     */
    public void setSectionChildModels(List<SectionChildModel> sectionChildModels) {
        this.sectionChildModels = sectionChildModels;
    }
}
