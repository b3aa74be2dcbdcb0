/*
 * Holds one navigation menu entry, a parent item label and an int icon, stored as given; the icon
 * field is declared after its accessors and defaults to 0.
 */
package com.galvalio.beans;

public class NavigationMenuData {

        private String parentItem;

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public String getParentItem() {
            return parentItem;
        }

        public void setParentItem(String parentItem) {
            this.parentItem = parentItem;
        }

        private int icon;


}
