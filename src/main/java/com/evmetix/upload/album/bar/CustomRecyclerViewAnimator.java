/*
 * Keeps the default RecyclerView item animations but makes adds and moves last 25 ms and removals
 * instant.
 */
package com.evmetix.upload.album.bar;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class CustomRecyclerViewAnimator extends DefaultItemAnimator {

    public  CustomRecyclerViewAnimator() {
        super();

        setAddDuration(25);
        setRemoveDuration(0);
        setMoveDuration(25);
    }
}
