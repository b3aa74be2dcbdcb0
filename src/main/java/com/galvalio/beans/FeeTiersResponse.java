/*
 * Gson-mapped record of one fee tier: a tier name, a number of required zoom tokens and a
 * commission discount in percent. Each field takes its JSON key from @SerializedName, and the
 * getters and setters copy values in and out unchanged.
 */
package com.galvalio.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeeTiersResponse {

        /**
         * Held as a whole-number long, so Gson rejects a fractional JSON value such as 12.5 with a
         * syntax error instead of rounding it.
         */
        @SerializedName("commissionDiscountInPercentage")
        @Expose
        private long commissionDiscountInPercentage;
        /**
         * A primitive long, so a tier whose JSON omits this key reads as 0 tokens rather than
         * null.
         */
        @SerializedName("requiredZoomTokens")
        @Expose
        private long requiredZoomTokens;
        /**
         * Unlike the two numeric fields, this one stays null when the JSON has no name key.
         */
        @SerializedName("name")
        @Expose
        private String name;

        /**
         * 
         * @return
         *     The commissionDiscountInPercentage
         */
        public long getCommissionDiscountInPercentage() {
            return commissionDiscountInPercentage;
        }

        /**
         * 
         * @param commissionDiscountInPercentage
         *     The commissionDiscountInPercentage
         */
        public void setCommissionDiscountInPercentage(long commissionDiscountInPercentage) {
            this.commissionDiscountInPercentage = commissionDiscountInPercentage;
        }

        /**
         * 
         * @return
         *     The requiredZoomTokens
         */
        public long getRequiredZoomTokens() {
            return requiredZoomTokens;
        }

        /**
         * 
         * @param requiredZoomTokens
         *     The requiredZoomTokens
         */
        public void setRequiredZoomTokens(long requiredZoomTokens) {
            this.requiredZoomTokens = requiredZoomTokens;
        }

        /**
         * 
         * @return
         *     The name
         */
        public String getName() {
            return name;
        }

        /**
         * 
         * @param name
         *     The name
         */
        public void setName(String name) {
            this.name = name;
        }

}
