/*
 * Builds chorus data from parallel arrays: roles[i] names the singer of line i, and linesTimeStamp
 * holds each line's start and end in pairs, so it needs at least twice as many entries as roles.
 * Titles a, b and z, in any case, get the red, blue and all colors, and any other title gets black
 * with an empty color name. Each distinct title string becomes one Role whose lines are appended
 * to slicesByRole in line order. After all lines are read, the z role gathers every other role as
 * an agent role.
 */
package com.lordaren.town.bean.recording;

import android.graphics.Color;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 跟唱、合唱数据
 */
public class ChorusScore {

    /**
     * Role of each line by index; repeated titles share one Role instance.
     */
    public Role[] roles;
    public Map<Role, List<LyricLine>> slicesByRole = new HashMap<Role, List<LyricLine>>();

    public ChorusScore(String[] roles, int[] linesTimeStamp, int redColor, int blueColor, int allColor) {
        this.roles = new Role[roles.length];
        Map<String, Role> allRoles = new HashMap<>();
        Role allRole = null;

        for (int i = 0; i < roles.length; i++) {
            String r = roles[i];
            Role role = allRoles.get(r);

            if (role == null) {
                if (r.equalsIgnoreCase("a")) {
                    role = new Role(redColor, "红色", r);
                } else if (r.equalsIgnoreCase("b")) {
                    role = new Role(blueColor, "蓝色", r);
                } else if (r.equalsIgnoreCase("z")) {
                    allRole = new Role(allColor, "绿色", r);
                    role = allRole;
                } else {
                    role = new Role(Color.BLACK, "", r);
                }
                putLines(role, new LinkedList());
                allRoles.put(r, role);
            }

            this.roles[i] = role;

            getLines(role).add(new LyricLine(i, linesTimeStamp[i * 2], linesTimeStamp[i * 2 + 1]));
        }

        // Runs after the loop so that every role already exists; the z role is skipped, so it
        // never becomes its own agent, which addAgentRole would reject.
        Set<Role> set = roleSet();
        for (Role r : set) {
            if (allRole != null && !r.equals(allRole)) {
                allRole.addAgentRole(r);
            }
        }
    }

    public synchronized void putLines(Role role, List<LyricLine> lines) {
        slicesByRole.put(role, lines);
    }

    /**
     * 根据标题查找角色
     */
    public Role findRole(String title) {
        // Matches the title ignoring case and returns the first hit in hash iteration order, or
        // null.
        Set<Role> set = slicesByRole.keySet();

        for (Role role : set) {
            if (role.title.equalsIgnoreCase(title)) {
                return role;
            }
        }

        return null;
    }

    /**
     * Returns null for a role that is not in the score.
     */
    public List<LyricLine> getLines(Role role) {
        return slicesByRole.get(role);
    }

    public Set<Role> roleSet() {
        return slicesByRole.keySet();
    }

    public class LyricLine {
        public final int lineNumber;
        public final int startTime;
        public final int endTime;

        public LyricLine(int lineNumber, int startTime, int endTime) {
            this.lineNumber = lineNumber;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public String toString() {
            return "LyricLine [lineNumber=" + lineNumber + ", startTime="
                    + startTime + ", endTime=" + endTime + "]";
        }
    }

    public class Role {

        public final int colorValue;
        public final String colorName;
        public final String title;

        /**
         * Filled only for the z role, and not part of equals or hashCode.
         */
        public Set<Role> agentRoles = new HashSet<Role>();

        public Role(int color, String colorName, String title) {
            if (title == null) {
                throw new IllegalArgumentException("title can't be null");
            }
            if (colorName == null) {
                throw new IllegalArgumentException("color can't be null");
            }
            this.colorValue = color;
            this.colorName = colorName;
            this.title = title;
        }

        public boolean hasAgentRoles() {
            return !agentRoles.isEmpty();
        }

        /**
         * 添加角色
         */
        public void addAgentRole(Role role) {
            // Keeps agents one level deep: a role that itself has agents cannot be added.
            if (role.hasAgentRoles()) {
                throw new IllegalArgumentException("role can't be virtual");
            }

            agentRoles.add(role);
        }

        /**
         * Equality and hash use only the title, color name and color value, so two separately
         * built roles with the same three values act as one map key.
         */
        @Override
        public int hashCode() {
            return title.hashCode() * 41 + colorName.hashCode() * 31
                    + colorValue * 17;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof Role)) {
                return false;
            }

            Role other = (Role) obj;
            return title.equals(other.title) && colorName.equals(other.colorName)
                    && colorValue == other.colorValue;
        }

        @Override
        public String toString() {
            return "Role [color=" + colorValue + ", colorName= " + colorName
                    + ", title=" + title + ", agentRoles=" + agentRoles + "]";
        }
    }
}
