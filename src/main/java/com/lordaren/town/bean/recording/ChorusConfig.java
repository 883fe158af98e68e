/*
 * Turns a ChorusScore's role-tagged lyric lines into timelines of ChorusTimeSlice that say which
 * role sings at a given millisecond, and answers turn queries for the local singer's role. When
 * given a score, the constructor builds five timelines in turn. Each pass inverts the score into a
 * line-to-role map, sorts it by line number, merges consecutive lines of one role into a slice and
 * places the boundary between roles by its own rule, while raising maxTime to the latest line end.
 * roleAt, and through it turnAt and isMyTurn, read only leadSlices plus a cached currentSlice, so
 * queries are cheapest when times move forward gradually.
 */
package com.lordaren.town.bean.recording;

import com.tencent.component.utils.LogUtil;
import com.lordaren.town.bean.recording.ChorusScore.LyricLine;
import com.lordaren.town.bean.recording.ChorusScore.Role;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 合唱配置
 */
public class ChorusConfig {

    /**
     * Source of lines and roles; when null the constructor builds nothing, every slice list stays
     * empty and maxTime stays 0, so roleAt answers myRole for any positive time.
     */
    public ChorusScore score = null;

    /**
     * Role of the local singer; decides which side wins an overlapping boundary in the lead and
     * lag timelines, and what turnAt and isMyTurn count as mine.
     */
    public Role myRole = null;

    public int cursor = 0;

    /**
     * Last lead slice found by roleAt; checked first on the next call and kept even when a later
     * lookup finds no containing slice.
     */
    public ChorusTimeSlice currentSlice = null;

    public ChorusTimeSlice startSlice = null;

    public ChorusTimeSlice endSlice = null;

    public ChorusTimeSlice lastSlice = null;

    public final List<ChorusTimeSlice> leadSlices = new ArrayList<>();

    public final List<ChorusTimeSlice> exactSlices = new ArrayList<>();

    public final List<ChorusTimeSlice> plainSlices = new ArrayList<>();

    public final List<ChorusTimeSlice> lagSlices = new ArrayList<>();

    public final List<ChorusTimeSlice> tailSlices = new ArrayList<>();

    /**
     * End time of the latest line seen; roleAt does not search past it. Every build pass
     * recomputes the same maximum.
     */
    public int maxTime = 0;

    public ChorusConfig(ChorusScore score, Role role) {

        this.score = score;
        this.myRole = role;

        if (score != null) {

            // Each pass reads only score and myRole and writes only its own list and maxTime, so
            // their order does not change the results.
            buildLeadSlices();
            buildExactSlices();
            buildLagSlices();
            buildTailSlices();
            buildPlainSlices();
        }
    }

    /**
     * Splits the gap between two lines of different roles by its size: above 1000 ms at the
     * midpoint, otherwise at four fifths of the gap, so a short pause goes mostly to the earlier
     * role. Example: a line ending at 10000 followed by another role starting at 13000 gives a
     * boundary at 11500; starting at 10500 gives 10000 + 500 * 4 / 5 = 10400.
     */
    public final void buildExactSlices() {

        if (score == null) {
            return;
        }

        LyricLine lastLine = null;
        Role lastRole = null;
        HashMap<LyricLine, Role> roleLines = buildRoleLineMap();
        List<Map.Entry<LyricLine, Role>> list = sortedEntries(roleLines);

        ChorusTimeSlice currTimeSlice = null;
        for (Map.Entry<LyricLine, Role> entry : list) {

            Role role = entry.getValue();
            LyricLine currLine = entry.getKey();

            if (currLine.endTime > maxTime) {
                maxTime = currLine.endTime;
            }

            // A slice opens at 0 with depth 1 for the first entry and again whenever a line
            // numbered 0 appears; lines of the same role then stretch the open slice to their own
            // end, so its end equals the previous line's end whenever a role change arrives.
            if (lastRole == null || currLine.lineNumber == 0) {
                currTimeSlice = new ChorusTimeSlice(0, currLine.endTime, role, 1);
                exactSlices.add(currTimeSlice);
            } else if (lastRole.equals(role)) {
                currTimeSlice.setEndTime(currLine.endTime);
            } else if (!lastRole.equals(role)) {

                // Depth counts the slices since the last restart, rising by one at each role
                // change.
                ChorusTimeSlice newTimeSlice = new ChorusTimeSlice(currLine.startTime, currLine.endTime, role, ChorusTimeSlice.getDepthOf(currTimeSlice) + 1);

                // Gap between the previous line's end and this line's start; at zero or below
                // neither branch runs, so the old slice ends at the previous line's end, the new
                // one starts at this line's start, and overlapping lines give overlapping slices.
                int diffTime = currLine.startTime - lastLine.endTime;
                if (diffTime > 1000) {
                    currTimeSlice.setEndTime(lastLine.endTime + diffTime / 2);
                    newTimeSlice.setStartTime(lastLine.endTime + diffTime / 2);
                } else if (diffTime > 0) {
                    currTimeSlice.setEndTime(lastLine.endTime + diffTime * 4 / 5);
                    newTimeSlice.setStartTime(lastLine.endTime + diffTime * 4 / 5);
                }

                currTimeSlice = newTimeSlice;
                exactSlices.add(currTimeSlice);
            }

            lastLine = currLine;
            lastRole = role;
        }


        // Logs every slice; toString prints only the times and an identity hash, not the role or
        // depth.
        for (ChorusTimeSlice timeSlice : exactSlices) {
            LogUtil.i("ChorusConfig", timeSlice.toString());
        }
    }

    /**
     * Places each role boundary 500 ms before the next role's first line, so that role's slice
     * begins shortly before it sings. If the previous line is still running at that point, the
     * boundary moves to the next line's start when the previous role is myRole, and otherwise to
     * the previous line's end. Example: previous ends at 10000 and the next starts at 12000,
     * giving 11500; if the next starts at 10300, the boundary is 10300 when the previous role is
     * mine, else 10000.
     */
    public final void buildLagSlices() {
        if (score == null) {
            return;
        }

        LyricLine lastLine = null;
        Role lastRole = null;
        HashMap<LyricLine, Role> roleLines = buildRoleLineMap();
        List<Map.Entry<LyricLine, Role>> list = sortedEntries(roleLines);

        ChorusTimeSlice currTimeSlice = null;
        for (Map.Entry<LyricLine, Role> entry : list) {

            Role role = entry.getValue();
            LyricLine currLine = entry.getKey();

            if (currLine.endTime > maxTime) {
                maxTime = currLine.endTime;
            }

            if (lastRole == null || currLine.lineNumber == 0) {
                currTimeSlice = new ChorusTimeSlice(0, currLine.endTime, role, 1);
                lagSlices.add(currTimeSlice);
            } else if (lastRole.equals(role)) {
                currTimeSlice.setEndTime(currLine.endTime);
            } else if (!lastRole.equals(role)) {

                currTimeSlice.setEndTime(currLine.startTime - 500);

                ChorusTimeSlice newTimeSlice = new ChorusTimeSlice(currLine.startTime - 500, currLine.endTime, role, ChorusTimeSlice.getDepthOf(currTimeSlice) + 1);

                if (lastLine.endTime > currLine.startTime - 500) {

                    if (lastRole.equals(myRole)) {
                        newTimeSlice.setStartTime(currLine.startTime);
                        currTimeSlice.setEndTime(currLine.startTime);
                    } else {
                        newTimeSlice.setStartTime(lastLine.endTime);
                        currTimeSlice.setEndTime(lastLine.endTime);
                    }
                }

                currTimeSlice = newTimeSlice;
                lagSlices.add(currTimeSlice);
            }

            lastLine = currLine;
            lastRole = role;
        }


        for (ChorusTimeSlice timeSlice : lagSlices) {
            LogUtil.i("ChorusConfig", timeSlice.toString());
        }
    }

    /**
     * Starts each new role's slice exactly at the previous line's end, so any silent gap before a
     * line belongs to the role that sings it. Example: a previous line ending at 10000 and the
     * next starting at 12000 give a boundary of 10000.
     */
    public final void buildPlainSlices() {
        if (score == null) {
            return;
        }

        LyricLine lastLine = null;
        Role lastRole = null;
        HashMap<LyricLine, Role> roleLines = buildRoleLineMap();
        List<Map.Entry<LyricLine, Role>> list = sortedEntries(roleLines);

        ChorusTimeSlice currTimeSlice = null;
        for (Map.Entry<LyricLine, Role> entry : list) {

            Role role = entry.getValue();
            LyricLine currLine = entry.getKey();

            if (currLine.endTime > maxTime) {
                maxTime = currLine.endTime;
            }

            if (lastRole == null || currLine.lineNumber == 0) {
                currTimeSlice = new ChorusTimeSlice(0, currLine.endTime, role, 1);
                plainSlices.add(currTimeSlice);
            } else if (lastRole.equals(role)) {
                currTimeSlice.setEndTime(currLine.endTime);
            } else if (!lastRole.equals(role)) {

                // Unlike the other passes, this one does not shorten the earlier slice, because
                // its end already equals lastLine.endTime, the new slice's start.
                currTimeSlice = new ChorusTimeSlice(lastLine.endTime, currLine.endTime, role, ChorusTimeSlice.getDepthOf(currTimeSlice) + 1);
                plainSlices.add(currTimeSlice);
            }

            lastLine = currLine;
            lastRole = role;
        }


        for (ChorusTimeSlice timeSlice : plainSlices) {
            LogUtil.i("ChorusConfig", timeSlice.toString());
        }
    }

    /**
     * Puts each role boundary at the integer midpoint between the previous line's end and the next
     * line's start, and stretches the last slice to 10000000 ms so that every later time maps to
     * the final role. Example: 10000 and 12000 give 11000; overlapping lines ending at 10000 and
     * starting at 9000 give 9500.
     */
    public final void buildTailSlices() {
        if (score == null) {
            return;
        }

        LyricLine lastLine = null;
        Role lastRole = null;
        HashMap<LyricLine, Role> roleLines = buildRoleLineMap();
        List<Map.Entry<LyricLine, Role>> list = sortedEntries(roleLines);

        ChorusTimeSlice currTimeSlice = null;
        for (Map.Entry<LyricLine, Role> entry : list) {

            Role role = entry.getValue();
            LyricLine currLine = entry.getKey();

            if (currLine.endTime > maxTime) {
                maxTime = currLine.endTime;
            }

            if (lastRole == null || currLine.lineNumber == 0) {
                currTimeSlice = new ChorusTimeSlice(0, currLine.endTime, role, 1);
                tailSlices.add(currTimeSlice);
            } else if (lastRole.equals(role)) {
                currTimeSlice.setEndTime(currLine.endTime);
            } else if (!lastRole.equals(role)) {

                currTimeSlice.setEndTime((lastLine.endTime + currLine.startTime) / 2);

                // Reads back the boundary just set so that both slices share it; depth is taken
                // from the earlier slice before the variable is replaced.
                currTimeSlice = new ChorusTimeSlice(ChorusTimeSlice.getEndTimeOf(currTimeSlice), currLine.endTime, role, ChorusTimeSlice.getDepthOf(currTimeSlice) + 1);
                tailSlices.add(currTimeSlice);
            }

            lastLine = currLine;
            lastRole = role;
        }
        ChorusTimeSlice.setEndTimeOf(tailSlices.get(tailSlices.size() - 1), 10000000);


        for (ChorusTimeSlice timeSlice : tailSlices) {
            LogUtil.i("ChorusConfig", timeSlice.toString());
        }
    }

    /**
     * Builds the timeline that roleAt uses: a finished role keeps its slice for 1000 ms after its
     * last line before the next role takes over. When that grace period would reach into the next
     * line, the boundary goes to the next line's start if the previous role is myRole, and
     * otherwise to the previous line's end. Example: previous ends at 10000 and the next starts at
     * 13000, giving 11000; if the next starts at 10500, the boundary is 10500 when the previous
     * role is mine, else 10000.
     */
    public final void buildLeadSlices() {

        if (score == null) {
            return;
        }

        LyricLine lastLine = null;
        Role lastRole = null;
        HashMap<LyricLine, Role> roleLines = buildRoleLineMap();
        List<Map.Entry<LyricLine, Role>> list = sortedEntries(roleLines);

        ChorusTimeSlice currTimeSlice = null;
        for (Map.Entry<LyricLine, Role> entry : list) {

            Role role = entry.getValue();
            LyricLine currLine = entry.getKey();

            if (currLine.endTime > maxTime) {
                maxTime = currLine.endTime;
            }

            if (lastRole == null || currLine.lineNumber == 0) {
                currTimeSlice = new ChorusTimeSlice(0, currLine.endTime, role, 1);
                leadSlices.add(currTimeSlice);
            } else if (lastRole.equals(role)) {
                currTimeSlice.setEndTime(currLine.endTime);
            } else if (!lastRole.equals(role)) {

                currTimeSlice.setEndTime(lastLine.endTime + 1000);

                ChorusTimeSlice newTimeSlice = new ChorusTimeSlice(lastLine.endTime + 1000, currLine.endTime, role, ChorusTimeSlice.getDepthOf(currTimeSlice) + 1);

                // Strictly greater, so a next line starting exactly 1000 ms later keeps the 1000
                // ms boundary.
                if (lastLine.endTime + 1000 > currLine.startTime) {

                    if (lastRole.equals(myRole)) {
                        newTimeSlice.setStartTime(currLine.startTime);
                        currTimeSlice.setEndTime(currLine.startTime);
                    } else {
                        newTimeSlice.setStartTime(lastLine.endTime);
                        currTimeSlice.setEndTime(lastLine.endTime);
                    }
                }

                currTimeSlice = newTimeSlice;
                leadSlices.add(currTimeSlice);
            }

            lastLine = currLine;
            lastRole = role;
        }


        for (ChorusTimeSlice timeSlice : leadSlices) {
            LogUtil.i("ChorusConfig", timeSlice.toString());
        }
    }

    /**
     * Inverts the score's role-to-lines map so each line points to its role, and returns null
     * without a score. LyricLine keeps Object identity for equals and hashCode, so the keys are
     * line instances and two lines with equal numbers and times stay separate.
     */
    public HashMap<LyricLine, Role> buildRoleLineMap() {

        if (score == null) {
            return null;
        }

        HashMap<LyricLine, Role> roleLines = new HashMap<>();

        List<Role> roles = new ArrayList<>(score.roleSet());

        for (int i = 0; i < roles.size(); i++) {

            Role role = roles.get(i);
            List<LyricLine> lines = score.getLines(role);

            for (int j = 0; j < lines.size(); j++) {

                LyricLine line = lines.get(j);

                roleLines.put(line, role);

            }
        }

        return roleLines;
    }

    /**
     * Copies the entries into a list ordered by line number, because HashMap iteration does not
     * follow lyric order; a null map passes through as null. The sort is stable, so entries with
     * equal line numbers keep their map order.
     */
    public final List<Map.Entry<LyricLine, Role>> sortedEntries(HashMap<LyricLine, Role> roleLines) {

        if (roleLines == null) {
            return null;
        }

        List<Map.Entry<LyricLine, Role>> list = new LinkedList(roleLines.entrySet());

        Collections.sort(list, (o1, o2) -> compareByLineNumber(o1, o2));
        return list;
    }

    /**
     * Compares raw entries whose keys must be LyricLine; any other key type throws
     * ClassCastException.
     */
    public static int compareByLineNumber(Map.Entry o1, Map.Entry o2) {
        return Integer.compare(((LyricLine) o1.getKey()).lineNumber, ((LyricLine) o2.getKey()).lineNumber);
    }

    /**
     * Checks the cached slice first, then scans leadSlices in order and caches the first slice
     * that contains ms, while times beyond maxTime are answered from the cache without searching.
     * If no slice contains ms, it falls back to the cached slice's role, or to myRole when nothing
     * is cached yet. Slices include both ends, so at a shared boundary the cached slice wins, and
     * in a fresh scan the earlier slice does.
     */
    public Role roleAt(long ms) {

        if (ms > maxTime) {
            return currentSlice != null ? ChorusTimeSlice.getRoleOf(currentSlice) : myRole;
        }

        if (currentSlice != null
                && currentSlice.contains(ms)) {
            return ChorusTimeSlice.getRoleOf(currentSlice);
        }

        if (!leadSlices.isEmpty()) {
            for (ChorusTimeSlice timeSlice : leadSlices) {
                if (timeSlice.contains(ms)) {
                    currentSlice = timeSlice;
                    break;
                }
            }
        }
        return currentSlice != null ? ChorusTimeSlice.getRoleOf(currentSlice) : myRole;
    }

    /**
     * Maps the role at ms to a turn: no role counts as mine, a role that has agent roles gives
     * TOGETHER, and any other role is mine or the peer's by equality with myRole.
     */
    public ChorusTurn turnAt(int ms) {
        Role role = roleAt(ms);
        if (role == null) {
            return ChorusTurn.MY_TURN;
        }
        if (role.hasAgentRoles()) {
            return ChorusTurn.TOGETHER;
        }
        if (role.equals(myRole)) {
            return ChorusTurn.MY_TURN;
        } else {
            return ChorusTurn.PEER_TURN;
        }
    }

    /**
     * True unless a role with no agent roles, other than myRole, is singing; a missing role and a
     * missing myRole both count as the local singer's turn.
     */
    public boolean isMyTurn(int ms) {
        Role role = roleAt(ms);
        if (role == null) {
            return true;
        }

        if (myRole == null) {
            LogUtil.i("ChorusConfig", "isMyTurn: but mRole is null");
            return true;
        }

        if (myRole.equals(role)
                || role.hasAgentRoles()) {
            return true;
        } else {
            return false;
        }
    }

    public enum ChorusTurn {
        UNKNOWN,
        MY_TURN,
        PEER_TURN,
        TOGETHER;
    }

    /**
     * A mutable time range in ms, inclusive at both ends, owned by one role; depth is its position
     * among the slices since the list's last restart, starting at 1. The build passes move the
     * start and end after creation.
     */
    public static class ChorusTimeSlice {

        public int startTime;
        public int endTime;
        public Role role;
        public int depth;

        public ChorusTimeSlice(int startTime, int endTime, Role role, int depth) {

            this.startTime = startTime;
            this.endTime = endTime;
            this.role = role;
            this.depth = depth;
        }

        public boolean contains(long ms) {
            if (ms >= startTime && ms <= endTime) {
                return true;
            }
            return false;
        }

        public static Role getRoleOf(ChorusTimeSlice currentSlice) {
            return currentSlice.role;
        }

        public static int getEndTimeOf(ChorusTimeSlice currentSlice) {
            return currentSlice.endTime;
        }

        /**
         * Returns the value just assigned.
         */
        public static int setEndTimeOf(ChorusTimeSlice currentSlice, int endTime) {
            return currentSlice.endTime = endTime;
        }

        public static int getDepthOf(ChorusTimeSlice currentSlice) {
            return currentSlice.depth;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public String toString() {
            return "ChorusTimeSlice#" + this.hashCode() + " startTime:" + startTime + " endTime:" + endTime;
        }

    }

}
