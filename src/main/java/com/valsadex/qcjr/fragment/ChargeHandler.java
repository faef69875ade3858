/*
 * Builds the right-hand category view once all sub-category lists have arrived. It pairs each list
 * in categoryTree with its parent in pendingItems, storing the pairs in childLists in pendingItems
 * order. It then attaches RightCategoryAdapter and sets selectedIndex back to 1, which lets
 * ChargeItemClickListener accept clicks again.
 */
package com.valsadex.qcjr.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.valsadex.qcjr.adapter.RightCategoryAdapter;
import com.valsadex.qcjr.utils.LogUtils;

/**
 * 更新视图的 handler
 *
 */
class ChargeHandler extends Handler {
    final ChargeFragment fragment;

    ChargeHandler(ChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Reached through message 1 from ChargeGridCallback, once categoryTree.size() equals
        // pendingItems.size().
        LogUtils.log("ChargeFragment", "最后thirdList大小啊1111111：" + fragment.categoryTree.size());

        // childLists is pre-filled with nulls so set(j, ...) below can write any slot; its size
        // comes from categoryTree, which matches pendingItems at this point.
        fragment.childLists.clear();
        for (int i = 0; i < fragment.categoryTree.size(); i++) {
            fragment.childLists.add(null);
        }

        // For example, pendingItems [A, B] and categoryTree [[b1, b2], [a1]] give childLists
        // [[a1], [b1, b2]]; a parent with no matching list keeps a null slot.
        for (int j = 0; j < fragment.pendingItems.size(); j++) {
            String parentId = fragment.pendingItems.get(j).cateId;
            // the first sub-list whose parent matches wins
            search:
            for (int k = 0; k < fragment.categoryTree.size(); k++) {
                // Empty lists are skipped because their parent is read from element 0, which they
                // do not have.
                if (!fragment.categoryTree.get(k).isEmpty()) {
                    for (int l = 0; l < fragment.categoryTree.get(k).size(); l++) {
                        // The parent of a whole list is taken from its first element, so all items
                        // in one list are assumed to share that parentId.
                        if (parentId.equals(fragment.categoryTree.get(k).get(0).parentId)) {
                            fragment.childLists.set(j, fragment.categoryTree.get(k));
                            break search;
                        }
                    }

                }
            }

        }

        //右边视图
        if (fragment.childAdapter == null) {
            fragment.childAdapter = new RightCategoryAdapter(fragment.getActivity(), fragment.rootCategories, fragment.childLists);
            fragment.otherPage.hideAll();
            fragment.childList.setVisibility(View.VISIBLE);

            fragment.childList.setAdapter(fragment.childAdapter);
            fragment.childAdapter.notifyDataSetChanged();
            // Setting selectedIndex to 1 reopens clicks on the left list after a load.
            fragment.selectedIndex = 1;
        } else {
            fragment.otherPage.hideAll();
            fragment.childList.setVisibility(View.VISIBLE);
            fragment.childList.setAdapter(fragment.childAdapter);
            fragment.childAdapter.notifyDataSetChanged();
            fragment.selectedIndex = 1;
        }
    }
}
