/*
 * Presenter for a group's join-request list, linking a GroupApplyView to its own GroupRepository.
 * Call setGroupInfo before loadApplyList, because the stored groupInfo is what the repository
 * receives. Accepting or rejecting updates the request item's status in place and then refreshes
 * the view. A failed accept or reject shows the message as an error toast, while a failed list
 * load leaves the view unchanged.
 */
package app.group;

import com.lordaren.town.chat.module.group.bean.GroupApplyInfo;
import com.lordaren.town.chat.module.group.bean.GroupInfo;

import java.util.List;

import app.callback.ResultCallback;
import app.toast.ToastUtil;
import app.group.data.GroupRepository;
import app.group.view.GroupApplyView;

public class GroupApplyPresenter {
    public final GroupApplyView view;
    public final GroupRepository repository;


    /**
     * Stays null until setGroupInfo is called.
     */
    public GroupInfo groupInfo;

    /**
     * 申请列表页
     */
    public GroupApplyPresenter(GroupApplyView view) {
        this.view = view;
        this.repository = new GroupRepository();
    }

    /**
     * 加载申请列表
     */
    public void loadApplyList() {
        // Sends whatever groupInfo holds at call time, even null.
        repository.loadApplyList(groupInfo, new ResultCallback<List<GroupApplyInfo>>() {
            @Override
            public void onSuccess(List<GroupApplyInfo> data) {
                view.showApplyList(data);
            }

            @Override
            public void onFailure(String module, int code, String msg) {
            }
        });
    }

    /**
     * 接受申请
     */
    public void acceptApply(GroupApplyInfo applyInfo) {
        repository.acceptApply(applyInfo, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                // Status 1 marks the item accepted locally, so refresh can redraw it without
                // fetching the list again.
                applyInfo.setStatus(1);
                view.refresh();
            }

            @Override
            public void onFailure(String module, int code, String msg) {
                ToastUtil.showError(msg);
            }
        });
    }

    public void rejectApply(GroupApplyInfo applyInfo) {
        repository.rejectApply(applyInfo, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                // Status -1 marks the item rejected, mirroring the 1 set on accept.
                applyInfo.setStatus(-1);
                view.refresh();
            }

            @Override
            public void onFailure(String module, int code, String msg) {
                ToastUtil.showError(msg);
            }
        });
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }
}
