/*
 * Contract for requesting activity logs between two dates with an access token.
 */
package com.galvalio.controllers.activities.logs;

public interface LogsPresenter {
    void requestLogs(String access_token, String startDate, String endDate);
}
