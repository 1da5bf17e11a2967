/*
 * Declares one callback for each kind of report result the view can receive, and every callback
 * takes a List. The lists are grouped by element type: AcDurationReport, DeviceBaseReport, Event,
 * IgnitionDurationReport, Position, StopReport, SummaryReport, TripReport and
 * UserAndDeviceBaseReport. Six element types have three callbacks each (for example
 * showTripHistory, showTripList and showTripReports), so the same list type can be routed to
 * separate places in the view. The caller decides which one to call.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.AcDurationReport;
import com.vallevo.android.gpstracker.mvp.model.DeviceBaseReport;
import com.vallevo.android.gpstracker.mvp.model.Event;
import com.vallevo.android.gpstracker.mvp.model.IgnitionDurationReport;
import com.vallevo.android.gpstracker.mvp.model.Position;
import com.vallevo.android.gpstracker.mvp.model.StopReport;
import com.vallevo.android.gpstracker.mvp.model.SummaryReport;
import com.vallevo.android.gpstracker.mvp.model.TripReport;
import com.vallevo.android.gpstracker.mvp.model.UserAndDeviceBaseReport;

import java.util.List;

public interface ReportView extends BaseView {
    void showAcDurationList(List<AcDurationReport> acDurationReports);

    void showAcDurationReports(List<AcDurationReport> acDurationReports);

    void showAcReports(List<AcDurationReport> acDurationReports);

    void showDeviceBaseReports(List<DeviceBaseReport> deviceBaseReports);

    void showEventHistory(List<Event> list);

    void showEventList(List<Event> list);

    void showEventReports(List<Event> list);

    void showIgnitionHistory(List<IgnitionDurationReport> list);

    void showIgnitionList(List<IgnitionDurationReport> list);

    void showIgnitionReports(List<IgnitionDurationReport> list);

    /**
     * Four callbacks take Position lists (report, route and track positions, plus
     * showReportPositions here), and each is a separate entry point with the same argument type.
     */
    void showReportPositions(List<Position> list);

    void showRoutePositions(List<Position> list);

    void showStopList(List<StopReport> list);

    void showStopReportList(List<StopReport> list);

    void showStopReports(List<StopReport> list);

    void showSummaryList(List<SummaryReport> list);

    void showSummaryReports(List<SummaryReport> list);

    void showSummaryTotals(List<SummaryReport> list);

    void showTrackPositions(List<Position> list);

    void showTripHistory(List<TripReport> list);

    void showTripList(List<TripReport> list);

    void showTripReports(List<TripReport> list);

    void showUserDeviceReports(List<UserAndDeviceBaseReport> list);
}
