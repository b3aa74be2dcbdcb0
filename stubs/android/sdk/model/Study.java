// Stand-in for the chart library's study (indicator) entry: its short name, row type ("header",
// "divider" or "item") and whether it is selected.
package sdk.model;

import java.io.Serializable;

public class Study implements Serializable {

    public String shortName;
    public String type;
    public boolean isSelected;

    public Study(String shortName, String type) {
        this.shortName = shortName;
        this.type = type;
    }
}
