/*
 * Fills the ticket edit dialog. getTrain fetches a train's stop list, marks the boarding and
 * alighting stops and turns each stop's times into dated times, keeping the result in stationList
 * for the dialog to read back. The save methods post a new ticket or update an existing one, and
 * on success reload the home ticket list and close the dialog. The bitmap variant then opens a
 * share dialog.
 */
package com.ixlazo.ticket.view;

import android.graphics.Bitmap;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.core.TCBaseBiz;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.apibean.BaseApiBean;
import com.ixlazo.ticket.apibean.StationForTrainApiBean;
import com.ixlazo.ticket.bean.Station;
import com.ixlazo.ticket.customview.ShareDialog;
import com.ixlazo.ticket.helper.LoadingHelper;
import com.ixlazo.ticket.http.ITicketHttp;
import com.ixlazo.ticket.utils.TCDateUtils;
import com.ixlazo.ticket.view.model.TicketAppBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;

/**
 * 结构化车票
 */

class EditTicketBiz extends TCBaseBiz<IEditTicketDialogFragment> implements IEditTicketBiz {


    /**
     * Null until a getTrain response with a result arrives, and replaced on each such response.
     */
    private ArrayList<Station> stationList;

    /**
     * 根据车次号获取对应的车站信息
     *
     * @param trainNum
     * @param startName
     * @param endName
     * @param startDay
     */
    @Override
    public void getTrain(String trainNum, String startName, String endName, String startDay) {
        // The end station name may be empty, but the other three values are required.
        if(StringUtils.isEmpty(trainNum)||StringUtils.isEmpty(startName)||StringUtils.isEmpty(startDay)){
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.ticket_train_num_error));
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("num", trainNum);
        Call<StationForTrainApiBean> call = http(ITicketHttp.class).getTrain(hashMap);
        StationForTrainApiBean stationApiBean = httpBody(call);
        // With no result object nothing changes, and the previous stationList stays.
        if (stationApiBean.result != null) {
            // stations keeps the raw server times, while stationList receives the date-prefixed
            // copies. Both lists are built in the same order, so index i names the same stop in
            // each.
            ArrayList<StationForTrainApiBean.Station> stations = stationApiBean.result.station_list;
            stationList = new ArrayList<>();
            for (StationForTrainApiBean.Station station : stations) {
                Station station1 = new Station();
                station1.setStation(station);
                stationList.add(station1);
            }
            // Defaults to the first stop when no name matches.
            int startOrder = 0;
            for (int i = 0; i < stationList.size(); i++) {
                // Matching is by containment, so a longer start name still matches a stop whose
                // name is part of it. When several stops match, the last one wins.
                if (StringUtils.isNotEmpty(startName) && startName.contains(stationList.get(i).name)) {
                    startOrder = i;
                    ui().setStationStart(stationList.get(i));
                }
                if (StringUtils.isNotEmpty(endName) && endName.contains(stationList.get(i).name)) {
                    ui().setStationEnd(stationList.get(i));
                }
                // A stop missing one time borrows the other, taken from the converted Station, so
                // every raw time is non-empty for the comparisons below.
                if (StringUtils.isEmpty(stations.get(i).arrived_time)) {
                    stations.get(i).arrived_time = stationList.get(i).leave_time;
                }
                if (StringUtils.isEmpty(stations.get(i).leave_time)) {
                    stations.get(i).leave_time = stationList.get(i).arrived_time;
                }
            }
            // Forward pass: from the boarding stop on, the running date starts at startDay and
            // moves one day ahead whenever compareTime(previous arrival, current arrival) is
            // false. Later stops keep the advanced date, so after two false results the date is
            // startDay plus two days.
            Date date = TCDateUtils.StrToDate(startDay);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            for (int i = startOrder; i < stations.size(); i++) {
                if (i > startOrder) {
                    if (TCDateUtils.compareTime(stations.get(i - 1).arrived_time, stations.get(i).arrived_time)) {
                        stationList.get(i).arrived_time = TCDateUtils.getStringForMedium(calendar.getTime()) + " " + stations.get(i).arrived_time;
                        stationList.get(i).leave_time = TCDateUtils.getStringForMedium(calendar.getTime()) + " " + stations.get(i).leave_time;
                    } else {
                        calendar.add(Calendar.DATE, 1);
                        stationList.get(i).arrived_time = TCDateUtils.getStringForMedium(calendar.getTime()) + " " + stations.get(i).arrived_time;
                        stationList.get(i).leave_time = TCDateUtils.getStringForMedium(calendar.getTime()) + " " + stations.get(i).leave_time;
                    }
                } else {
                    // The boarding stop is prefixed with startDay exactly as passed, while other
                    // stops get the calendar date formatted by getStringForMedium.
                    stationList.get(i).arrived_time = startDay + " " + stations.get(i).arrived_time;
                    stationList.get(i).leave_time = startDay + " " + stations.get(i).leave_time;
                }
            }
            // Backward pass: a fresh calendar at startDay walks from the boarding stop down to the
            // first stop, moving one day back whenever compareTime(current arrival, next arrival)
            // is false. The boarding stop is written again with the same value.
            date = TCDateUtils.StrToDate(startDay);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            for (int i = startOrder; i >= 0; i--) {
                if (i < startOrder) {
                    if (TCDateUtils.compareTime(stations.get(i).arrived_time, stations.get(i + 1).arrived_time)) {
                        stationList.get(i).arrived_time = TCDateUtils.getStringForMedium(calendar.getTime()) + " " + stations.get(i).arrived_time;
                        stationList.get(i).leave_time = TCDateUtils.getStringForMedium(calendar.getTime()) + " " + stations.get(i).leave_time;
                    } else {
                        // Setting DATE to one less relies on Calendar's lenient default to roll
                        // into the previous month when the day is the 1st.
                        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1);
                        stationList.get(i).arrived_time = TCDateUtils.getStringForMedium(calendar.getTime()) + " " + stations.get(i).arrived_time;
                        stationList.get(i).leave_time = TCDateUtils.getStringForMedium(calendar.getTime()) + " " + stations.get(i).leave_time;
                    }
                } else {
                    stationList.get(i).arrived_time = startDay + " " + stations.get(i).arrived_time;
                    stationList.get(i).leave_time = startDay + " " + stations.get(i).leave_time;
                }
            }
            // Every stop has been prefixed by one of the two passes before the list is shown.
            ui().initStationView(stationList);
        }
    }

    @Override
    public void save(TicketAppBean ticketApp, String ticketStatus, boolean create) {
        saveTicket(ticketApp, ticketStatus, create);
    }

    @Override
    public void save(TicketAppBean ticketApp, String ticketStatus, Bitmap bitmap, boolean create) {
        if (!saveTicket(ticketApp, ticketStatus, create)) {
            return;
        }
        // The share dialog is built in a Runnable handed to the main looper, so it runs there
        // rather than on the thread that made the save request. It opens only after a successful
        // save.
        TCBaseHelper.mainLooper().execute(new Runnable() {
            @Override
            public void run() {
                ShareDialog shareDialog = new ShareDialog(TCBaseHelper.screenHelper().getCurrentActivity(),bitmap);
                shareDialog.show();
            }
        });
    }

    @Override
    public ArrayList<Station> getStationList() {
        // Returns null until getTrain has filled the list.
        return stationList != null ? stationList : null;
    }

    /**
     * True once the server took the ticket; a refusal shows its message and keeps the dialog open.
     */
    private boolean saveTicket(TicketAppBean ticketApp, String ticketStatus, boolean create) {
        // The loading indicator is hidden in the finally block, so it also closes on a refusal and
        // on any exception.
        LoadingHelper.getInstance().show();
        try {
            BaseApiBean saveApiBean;
            if (create) {
                HashMap<String, String> hashMap = new HashMap<>();
                // Missing text fields are sent as empty strings rather than omitted.
                hashMap.put("ticket_num", StringUtils.isNotEmpty(ticketApp.number) ? ticketApp.number : "");
                hashMap.put("train_num", StringUtils.isNotEmpty(ticketApp.trainNumber) ? ticketApp.trainNumber : "");
                hashMap.put("starting_station", StringUtils.isNotEmpty(ticketApp.startLocal) ? ticketApp.startLocal : "");
                hashMap.put("terminal_station", StringUtils.isNotEmpty(ticketApp.endLocal) ? ticketApp.endLocal : "");
                hashMap.put("departure_time", StringUtils.isNotEmpty(ticketApp.timeStart) ? ticketApp.timeStart : "");
                hashMap.put("arrival_time", StringUtils.isNotEmpty(ticketApp.timeEnd) ? ticketApp.timeEnd : "");
                hashMap.put("carriage", StringUtils.isNotEmpty(ticketApp.seatCarriage) ? ticketApp.seatCarriage : "");
                hashMap.put("seat_num", StringUtils.isNotEmpty(ticketApp.seatNum) ? ticketApp.seatNum : "");
                hashMap.put("code", StringUtils.isNotEmpty(ticketApp.code) ? ticketApp.code : "");
                // distance is turned into text directly, so 0 becomes "0".
                hashMap.put("distance", "" + ticketApp.distance);
                hashMap.put("signature", StringUtils.isNotEmpty(ticketApp.signature) ? ticketApp.signature : "");
                // sleeper and no_seat are always sent empty, and style carries the caller's
                // ticketStatus.
                hashMap.put("sleeper", "");
                hashMap.put("no_seat", "");
                hashMap.put("style", ticketStatus);
                hashMap.put("seat_type", StringUtils.isNotEmpty(ticketApp.seatType) ? ticketApp.seatType : "");
                Call<BaseApiBean> call = http(ITicketHttp.class).saveTicket(hashMap);
                saveApiBean = httpBody(call);

            } else {
                // An update sends only id and signature, without the empty-string defaults used
                // for a new ticket.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("id", ticketApp.id);
                hashMap.put("signature", ticketApp.signature);
                Call<BaseApiBean> call = http(ITicketHttp.class).ticketUpdate(hashMap);
                saveApiBean = httpBody(call);
            }
            if (!saveApiBean.success) {
                TCBaseHelper.toast().show(saveApiBean.message);
                return false;
            }
            // Reloads the home ticket list through the IHomeBiz layer before the dialog is
            // dismissed.
            biz(IHomeBiz.class).getTickets();
            ui().dissmisDialog();
            return true;
        } finally {
            LoadingHelper.getInstance().dismiss();
        }
    }
}
