package com.ironsource.adqualitysdk.sdk.bridge;

/** Runs when a session has no id to report under: the session is dropped and the current one kept. */
final class ReportFallbackTask extends SafeRunnable {
    private ReportTask report;

    ReportFallbackTask(ReportTask report) {
        this.report = report;
    }

    @Override
    public final void execute() {
        AppState state = Dispatcher.getAppState(this.report.dispatcher);
        if (state.getSession() == this.report.session) {
            state.setSession(null);
        }
    }
}
