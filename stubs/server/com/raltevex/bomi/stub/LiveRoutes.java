package com.raltevex.bomi.stub;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.raltevex.bomi.stub.Data.text;

/**
 * The live tab (issue 8): a channel's stream address, today's programmes (one of them may be playing) and the
 * teacher on air, the week's programme schedule and the period it covers, the live room's notices and the
 * contribution ranking.
 */
final class LiveRoutes {

    private LiveRoutes() {
    }

    static void register(BackendServer server) {
        Data data = server.data;
        server.on("Channel.ashx", "getLiveAddrByChannelId", r -> {
            List<Map<String, Object>> channels = data.where("channels", "channelId", r.get("channelId", "-"));
            for (Map<String, Object> channel : channels) {
                channel.remove("free");
            }
            return channels;
        });
        // The current week, Monday to Sunday.
        server.on("Channel.ashx", "getLiveChannelPeriod", r -> {
            LocalDate today = LocalDate.now();
            DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy.MM.dd");
            Map<String, Object> period = new LinkedHashMap<>();
            period.put("dayBegin", today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).format(format));
            period.put("dayEnd", today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).format(format));
            return Collections.singletonList(period);
        });
        server.on("ChannelProgram.ashx", "getCurrLiveChannelProgram", r ->
                data.where("programs", "channelId", r.get("channelId", "-")));
        // The teacher of the programme on air (else of the channel's first programme).
        server.on("ChannelProgram.ashx", "getChannelProgramTeacherId", r -> {
            List<Map<String, Object>> programs = data.where("programs", "channelId", r.get("channelId", "-"));
            String teacherId = null;
            for (Map<String, Object> program : programs) {
                if (teacherId == null || Boolean.TRUE.equals(program.get("playing"))) {
                    teacherId = text(program, "teacherId");
                }
            }
            return teacherId == null ? new ArrayList<>() : data.where("teachers", "teacherId", teacherId);
        });
        // The programmes of a weekday ("1" Monday ... ) on a channel.
        server.on("ChannelProgram.ashx", "reservationProgramList", r -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> row : data.where("schedule", "channelId", r.get("channelId", "-"))) {
                if (row.get("weeks").equals(r.get("weeks"))) {
                    row.put("playing", false);
                    found.add(row);
                }
            }
            return Replies.rows(found);
        });
        server.on("Technology.ashx", "getAword", r -> data.list("awords"));
        server.on("MemberReward.ashx", "getContributionList", r -> Replies.rows(data.list("ranks")));
    }
}
