// Stand-in for the app's backend server: reading a ticket from its photo is OCR, which no served package does.
// This plain stand-in keeps the photo and answers a ticket built from the first train of the timetable.
package com.ixlazo.ticket.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;
import java.util.Map;

final class TicketReader {

    private TicketReader() {
    }

    /** The first train from its first to its last station, leaving tomorrow; no id, as nothing is saved yet. */
    static Map<String, Object> read(Store store, byte[] photo) {
        if (photo == null || photo.length == 0) {
            return Store.fail("没有收到图片");
        }
        store.saveFile("ticket", "jpg", photo);
        Store.Train train = store.seed.trains.get(0);
        List<Store.Station> stations = train.stations;
        Store.Station first = stations.get(0), last = stations.get(stations.size() - 1);
        LocalDateTime departure = LocalDate.now().plusDays(1).atTime(LocalTime.parse(first.leave_time));
        // walk the stops in order: a time earlier than the one before means the next day
        LocalDateTime t = departure;
        for (Store.Station s : stations.subList(1, stations.size())) {
            for (String time : new String[]{s.arrived_time, s.leave_time}) {
                if (!time.isEmpty()) {
                    LocalDateTime next = t.toLocalDate().atTime(LocalTime.parse(time));
                    t = next.isBefore(t) ? next.plusDays(1) : next;
                }
            }
        }
        Store.Ticket ticket = new Store.Ticket();
        ticket.train_num = train.num;
        ticket.starting_station = first.station_name;
        ticket.terminal_station = last.station_name;
        ticket.departure_time = departure.format(Store.TIME);
        ticket.arrival_time = t.format(Store.TIME);
        ticket.distance = last.distance - first.distance;
        ticket.real_name = ticket.number = ticket.carriage = ticket.seat_num = ticket.seat_type = "";
        ticket.code = ticket.signature = "";
        ticket.style = "1";
        return Store.ok("ticket", ticket);
    }
}
