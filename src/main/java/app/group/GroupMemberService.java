/*
 * Thin facade over its own GroupRepository for member operations: listing members and admins,
 * fetching one member, muting, banning and admin changes. Every method forwards its arguments and
 * callback unchanged and returns at once, with results arriving through the callback. banMember is
 * the only method that adds a value of its own.
 */
package app.group;

import com.lordaren.town.chat.module.group.bean.GroupMemberInfo;

import java.util.List;

import app.callback.ResultCallback;
import app.group.data.GroupRepository;

public class GroupMemberService {
    public final GroupRepository repository;

    public GroupMemberService() {
        this.repository = new GroupRepository();
    }

    public void loadMembers(String groupId, ResultCallback<List<GroupMemberInfo>> callback) {
        repository.loadMembers(groupId, callback);
    }

    public void getMember(String memberId, ResultCallback<GroupMemberInfo> callback) {
        repository.getMember(memberId, callback);
    }

    public void loadAdmins(String groupId, ResultCallback<List<GroupMemberInfo>> callback) {
        repository.loadAdmins(groupId, callback);
    }

    public void muteMember(String groupId, String memberId, ResultCallback<Void> callback) {
        repository.muteMember(groupId, memberId, callback);
    }

    public void unmuteMember(String groupId, String memberId, ResultCallback<Void> callback) {
        repository.unmuteMember(groupId, memberId, callback);
    }

    public void banMember(String groupId, String memberId, ResultCallback<Void> callback) {
        // The ban length is the int product 365*24*60*60 = 31,536,000, the number of seconds in
        // 365 days, which fits easily in an int.
        repository.banMember(groupId, memberId, 365 * 24 * 60 * 60, callback);
    }

    public void unbanMember(String groupId, String memberId, ResultCallback<Void> callback) {
        repository.unbanMember(groupId, memberId, callback);
    }

    public void setAdmin(String groupId, boolean isAdmin, ResultCallback<Void> callback) {
        repository.setAdmin(groupId, isAdmin, callback);
    }
}
