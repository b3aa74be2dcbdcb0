/*
 * Logs screen contract: showLogs plus the progress, toast and connectivity calls inherited from
 * LoadingView.
 */
package com.galvalio.controllers.activities.logs;

import com.galvalio.beans.logs.ActivityLogsResponse;

import app.base.LoadingView;

public interface LogsView extends LoadingView {
    void showLogs(ActivityLogsResponse logsResponse);

}
