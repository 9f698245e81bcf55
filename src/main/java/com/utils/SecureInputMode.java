/*
 * Removes the copy, cut and share-text entries from a text selection action menu, both when the
 * menu is first created and each time it is prepared again, so those actions are not offered. Item
 * clicks go to the default handling.
 */
package com.utils;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public class SecureInputMode implements ActionMode.Callback {
    /**
     * This list is static, so all instances share it. Each constructor clears it before adding, so
     * it keeps three entries rather than growing with every instance.
     */
    private static ArrayList<Integer> blacklist = new ArrayList<>();

    public SecureInputMode() {
        blacklist.clear();
        blacklist.add(android.R.id.copy);
        blacklist.add(android.R.id.cut);
        blacklist.add(android.R.id.shareText);
    }

    protected void removeBlacklistedItems(Menu menu) {
        for (int i = 0; i < blacklist.size(); i++) {
            menu.removeItem(blacklist.get(i));
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        removeBlacklistedItems(menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        removeBlacklistedItems(menu);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
