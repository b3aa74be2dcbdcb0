/*
 * Holds the direct deposit form's values in a single, lazily created instance, so separate screens
 * can share them without passing them along. SignatureCaptureFragment reads the type, amount,
 * employer and start date to build the request, then stores the server's reply in additionalInfo.
 * DepositFormFragment reads that reply as HTML.
 */
package com.galvalio.controllers.activities.directdeposit;

public class DirectDepositState {
    private static DirectDepositState instance;

    /**
     * The default means a full deposit is submitted unless another type is set.
     */
    private String depositType = "FULL";
    private String amount;
    private String employerName;
    private String startDate;
    /**
     * After a successful submit, this holds the server's reply, which DepositFormFragment shows
     * and saves as HTML.
     */
    private String additionalInfo;
    private DirectDepositState() {
    }

    public static DirectDepositState getInstance() {
        // The instance is created on first access and then lives as long as the process.
        if (instance == null) {
            instance = new DirectDepositState();
        }
        return instance;
    }

    public void setFlag(boolean b) {
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDepositType() {
        return depositType;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getAmount() {
        return amount;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    public String getEmployerName() {
        return employerName;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getStartDate() {
        return startDate;
    }
}
