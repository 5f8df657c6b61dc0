/*
 * Shows a list of strings as an endless vertical ticker that creeps upward on its own. MyAdapter
 * reports Integer.MAX_VALUE items and wraps each position back onto the real list, so the
 * RecyclerView never reaches an end. ScrollHandler drives the motion: each message calls
 * autoScroll, which nudges the list 5 px and queues the next message 100 ms later, forming a
 * self-repeating loop. setData restarts that loop, and detaching from the window drops every
 * queued message.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SmoothScrollLayout extends FrameLayout {
    /**
     * Holds the layout only weakly, so a message still queued after the view is gone does not keep
     * it alive; once the reference is cleared a message does nothing and the loop ends.
     */
    private static class ScrollHandler extends Handler {
        private WeakReference<SmoothScrollLayout> layoutRef;

        public ScrollHandler(SmoothScrollLayout layout) {
            layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (layoutRef.get() != null) {
                layoutRef.get().autoScroll();
            }
        }
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView contentText;

        public ViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.content);
        }

        public void setContent(String content) {
            contentText.setText(content);
        }
    }

    private static class MyAdapter extends RecyclerView.Adapter<ViewHolder> {
        /**
         * Private copy filled by setList; the caller's list is copied, not kept, so later changes
         * to it are not seen until setList is called again.
         */
        private List<String> list;

        public MyAdapter() {
            list = new ArrayList<>();
        }

        public void setList(List<String> list) {
            this.list.clear();
            if (list != null) {
                this.list.addAll(list);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_smooth_scroll,
                    viewGroup, false);
            return new ViewHolder(root);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // The modulo maps the huge virtual position onto a real item, e.g. with 3 strings
            // position 7 binds item 7 % 3 = 1. This only runs when the list is non-empty, because
            // getItemCount returns 0 otherwise.
            viewHolder.setContent(list.get(i % list.size()));
        }

        // Endless list: positions wrap around the real items
        @Override
        public int getItemCount() {
            return list.size() > 0 ? Integer.MAX_VALUE : 0;
        }
    }

    private RecyclerView recyclerView;
    private MyAdapter adapter;
    private ScrollHandler scrollHandler;

    public SmoothScrollLayout(Context context) {
        this(context, null);
    }

    public SmoothScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_smooth_scroll, this);
        scrollHandler = new ScrollHandler(this);
        adapter = new MyAdapter();
        recyclerView = findViewById(R.id.rvNews);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public void setData(List<String> data) {
        adapter.setList(data);
        // Drops any pending tick first so repeated calls never run two loops at once; a null or
        // empty list leaves the ticker stopped.
        scrollHandler.removeMessages(0);
        if (data != null && data.size() > 0) {
            scrollHandler.sendEmptyMessageDelayed(0, 100);
        }
    }

    public void autoScroll() {
        // One step of 5 px every 100 ms, about 50 px per second; rescheduling here is what keeps
        // the loop going.
        recyclerView.smoothScrollBy(0, 5);
        scrollHandler.sendEmptyMessageDelayed(0, 100);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears every pending tick of this handler so no scroll step runs while the view is
        // detached.
        scrollHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without dispatching keeps touches from reaching the list, so the user
        // cannot drag or fling the ticker.
        return false;
    }

}
