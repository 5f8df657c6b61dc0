/*
 * Drives a ViewPager of fragments whose page list can change, keeping for each slot an ItemInfo
 * that ties the fragment to the data item it was built for and to that item's current position.
 * The pager calls startUpdate, then instantiateItem and destroyItem, which queue adds and removes
 * on one shared transaction, then finishUpdate, which commits it at once. After the data changes,
 * notifyDataSetChanged makes the pager ask getItemPosition about its live pages; each answer
 * records the item's new position, and removeStaleItems then rebuilds the slot list by those
 * positions and queues removal of fragments whose data is gone. Fragment state saved per position
 * lets destroyed pages come back with their state, and saveState and restoreState carry it across
 * recreation.
 */
package cn.telrelix.app.v2.module.homepage;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class DynamicFragmentStatePagerAdapter<T> extends PagerAdapter {
    private static final String TAG = "FragmentStatePagerAdapt";
    private static final boolean DEBUG = false;

    private final FragmentManager mFragmentManager;
    /**
     * Shared by instantiateItem, destroyItem and removeStaleItems so that all fragment changes
     * before finishUpdate land in one commit; null when nothing is pending.
     */
    private FragmentTransaction mCurTransaction = null;
    /**
     * Indexed by page position; holds the state saved when a page was destroyed, or null, and is
     * reapplied when that position is built again.
     */
    private ArrayList<Fragment.SavedState> mSavedState = new ArrayList<>();
    /**
     * Indexed by page position; a null slot means no live fragment there. Between getItemPosition
     * and removeStaleItems an entry's position field may differ from its index.
     */
    private ArrayList<ItemInfo<T>> itemInfos = new ArrayList<>();
    private Fragment mCurrentPrimaryItem = null;

    /**
     * Set by getItemPosition and cleared by removeStaleItems, so the list is rebuilt only after
     * the pager has reported new positions.
     */
    private boolean positionsChanged = false;

    public DynamicFragmentStatePagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    public abstract Fragment getItem(int position);

    /**
     * 单个Item对应的数据是否一样，这个方法会影响fragment的回收效果
     */
    public abstract boolean isSameItem(T oldItem, T newItem);

    protected Fragment getFragmentAt(int index) {
        return index < this.itemInfos.size() && this.itemInfos.get(index) != null
                ? this.itemInfos.get(index).fragment: null;
    }

    /**
     * 返回指定位置对应的数据
     */
    public abstract T getItemData(int position);

    /**
     * 返回数据在列表中的位置
     */
    public abstract int findDataPosition(T object);

    @Override
    public void startUpdate(ViewGroup container) {
        // Fragments are added to the container by its id, so a pager without an id cannot host
        // them.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // If we already have this item instantiated, there is nothing
        // to do.  This can happen when we are restoring the entire pager
        // from its saved state, where the fragment manager has already
        // taken care of restoring the fragments we previously had instantiated.
        if(itemInfos.size() > position) {
            ItemInfo<T> itemInfo = itemInfos.get(position);
            if(itemInfo != null) {
                // A slot whose entry still records this position is a live page and is returned as
                // is; an entry with another position is one getItemPosition has moved, so the list
                // is regrouped before a new page is built.
                if(itemInfo.position == position) {
                    return itemInfo;
                }

                // 清理过期的Item
                removeStaleItems();
            }
        }

        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        // A fresh fragment is built for every new page; state saved by an earlier destroyItem at
        // the same position is applied before it is added.
        Fragment fragment = getItem(position);
        if (mSavedState.size() > position) {
            Fragment.SavedState fss = mSavedState.get(position);
            if (fss != null) {
                fragment.setInitialSavedState(fss);
            }
        }
        // Pads with nulls so set() can address the position; for example, building position 3 on a
        // list of size 1 adds three nulls first.
        while (itemInfos.size() <= position) {
            itemInfos.add(null);
        }
        // New pages start hidden; setPrimaryItem turns menu and hint on for the page in front.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);

        // The data is captured now so getItemPosition can later compare it with what the subclass
        // reports at this position.
        ItemInfo<T> itemInfo = new ItemInfo<>(fragment, getItemData(position), position);
        itemInfos.set(position, itemInfo);
        mCurTransaction.add(container.getId(), fragment);

        return itemInfo;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The pager hands back what instantiateItem returned, which is an ItemInfo rather than the
        // fragment.
        ItemInfo<T> itemInfo = (ItemInfo<T>) object;
        Fragment fragment = itemInfo.fragment;
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        while (mSavedState.size() <= position) {
            mSavedState.add(null);
        }
        // State is saved only for fragments still added; otherwise the slot is cleared so no stale
        // state is reapplied later.
        mSavedState.set(position, fragment.isAdded()
                ? mFragmentManager.saveFragmentInstanceState(fragment) : null);
        itemInfos.set(position, null);

        mCurTransaction.remove(fragment);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        ItemInfo<T> itemInfo = (ItemInfo<T>) object;
        Fragment fragment = itemInfo.fragment;
        // Acts only when the front page changes: the old one loses its menu and visible hint and
        // the new one gains them.
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // Commits immediately and without failing after the host's state is saved, and resets
            // the field so the next update opens a new transaction.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((ItemInfo)object).fragment.getView() == view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Flags that positions may now differ from slot indexes, so the following removeStaleItems
        // call rebuilds the list.
        positionsChanged = true;

        ItemInfo<T> itemInfo = (ItemInfo<T>) object;
        // indexOf compares by equals, which ItemInfo does not override, so this finds this exact
        // entry; -1 means it is no longer tracked and the page is left where it is.
        int index = itemInfos.indexOf(itemInfo);

        if(index >= 0) {
            // Worked case: data [A, B, C] becomes [C, A]. A at index 0 meets C, is found at 1 and
            // moves there; B at 1 meets A, is not found and gets POSITION_NONE; C at 2 meets null
            // and is found at 0. removeStaleItems then puts C at 0, A at 1 and removes B.
            if(isSameItem(itemInfo.data, getItemData(index))) {
                return PagerAdapter.POSITION_UNCHANGED;
            }

            itemInfo = itemInfos.get(index);
            int dataPos = findDataPosition(itemInfo.data);
            if(dataPos < 0) {
                // data不存在于adapter中
                dataPos = PagerAdapter.POSITION_NONE;
            }
            // A stored POSITION_NONE is negative, which removeStaleItems reads as stale.
            itemInfo.position = dataPos;

            // Stale entries are regrouped in notifyDataSetChanged once every page has been queried.

            return dataPos;
        }
        return PagerAdapter.POSITION_UNCHANGED;
    }

    @Override
    public void notifyDataSetChanged() {
        // The superclass notifies the pager, which calls getItemPosition for its live pages before
        // this returns, so the positions are already updated when removeStaleItems runs.
        super.notifyDataSetChanged();

        removeStaleItems();
    }

    private void removeStaleItems() {
        if(!positionsChanged) {
            return;
        }

        positionsChanged = false;

        // Starts with one null per old slot so entries can be placed at their new index; the list
        // grows when a position lies past the old size.
        ArrayList<ItemInfo<T>> newItemInfos = new ArrayList<>(itemInfos.size());

        for(int i = 0; i < itemInfos.size(); ++i) {
            newItemInfos.add(null);
        }

        for(ItemInfo<T> itemInfo: itemInfos) {
            if(itemInfo != null) {
                if(itemInfo.position >= 0) {
                    // 这个并不是过期的Fragment
                    while (newItemInfos.size() <= itemInfo.position) {
                        newItemInfos.add(null);
                    }
                    newItemInfos.set(itemInfo.position, itemInfo);
                } else {
                    // 这个Fragment已经过期了，把它删除
                    Fragment fragment = itemInfo.fragment;
                    if (mCurTransaction == null) {
                        mCurTransaction = mFragmentManager.beginTransaction();
                    }

                    // Removal is only queued; it takes effect when finishUpdate commits the shared
                    // transaction.
                    mCurTransaction.remove(fragment);
                }
            }
        }

        itemInfos = newItemInfos;
    }

    @Override
    public Parcelable saveState() {
        Bundle state = null;
        // Saved page states go under "states" and each live fragment under "f" plus its position,
        // such as "f2"; null is returned when there is nothing to save.
        if (mSavedState.size() > 0) {
            state = new Bundle();
            Fragment.SavedState[] fss = new Fragment.SavedState[mSavedState.size()];
            mSavedState.toArray(fss);
            state.putParcelableArray("states", fss);
        }
        for (int i = 0; i < itemInfos.size(); i++) {
            if(itemInfos.get(i) == null) {
                continue;
            }

            Fragment f = itemInfos.get(i).fragment;
            if (f != null && f.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }
                String key = "f" + i;
                mFragmentManager.putFragment(state, key, f);
            }
        }
        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle)state;
            bundle.setClassLoader(loader);
            Parcelable[] fss = bundle.getParcelableArray("states");
            // Both lists are rebuilt from the bundle, replacing anything held before.
            mSavedState.clear();
            itemInfos.clear();
            if (fss != null) {
                for (int i=0; i<fss.length; i++) {
                    mSavedState.add((Fragment.SavedState)fss[i]);
                }
            }
            Iterable<String> keys = bundle.keySet();
            for (String key: keys) {
                if (key.startsWith("f")) {
                    // Turns a key such as "f2" back into position 2.
                    int index = Integer.parseInt(key.substring(1));
                    Fragment f = mFragmentManager.getFragment(bundle, key);
                    if (f != null) {
                        while (itemInfos.size() <= index) {
                            itemInfos.add(null);
                        }
                        // Restored fragments start with their menu hidden, as new pages do, until
                        // setPrimaryItem picks the front one.
                        f.setMenuVisibility(false);

                        // The entry keeps whatever getItemData returns at restore time, possibly
                        // null, and later comparisons in getItemPosition use that value.
                        ItemInfo<T> itemInfo = new ItemInfo<>(f, getItemData(index), index);
                        itemInfos.set(index, itemInfo);
                    } else {
                        Log.w(TAG, "Bad fragment at key " + key);
                    }
                }
            }
        }
    }

    protected Fragment getCurrentPrimaryItem() {
        return mCurrentPrimaryItem;
    }

    protected Fragment getValidFragment(int index) {
        return index >= 0 && index < itemInfos.size() ? itemInfos.get(index).fragment: null;
    }

    /**
     * Links a page's fragment to the data item it was built from and to the position the pager
     * should show it at; the position goes negative when getItemPosition finds the data gone.
     */
    static class ItemInfo<D> {
        Fragment fragment;
        D data;
        int position;

        public ItemInfo(Fragment fragment, D data, int position) {
            this.fragment = fragment;
            this.data = data;
            this.position = position;
        }
    }
}
