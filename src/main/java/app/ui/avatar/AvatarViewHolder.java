/*
 * RecyclerView holder that looks up the avatar ImageView once, when the row is created, so later
 * binds reuse it.
 */
package app.ui.avatar;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat3.ViewIds;

public class AvatarViewHolder extends RecyclerView.ViewHolder {
    public ImageView avatarView;

    public AvatarViewHolder(View itemView) {
        super(itemView);
        avatarView = itemView.findViewById(ViewIds.ivAvatar);
    }
}
