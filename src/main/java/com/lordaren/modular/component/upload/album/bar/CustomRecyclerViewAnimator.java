/*
 * Item animator that shortens add and move animations to 25 ms (250 / 10) and makes removals
 * instant.
 */
package com.lordaren.modular.component.upload.album.bar;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class CustomRecyclerViewAnimator extends DefaultItemAnimator {
    public CustomRecyclerViewAnimator() {
        // 更改item改变的动画
        setAddDuration(250 / 10);
        setRemoveDuration(0);
        setMoveDuration(250 / 10);
    }
}
