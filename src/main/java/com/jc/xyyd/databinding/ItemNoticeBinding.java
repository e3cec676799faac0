/*
 * Binds the item_notice layout: a FrameLayout root holding title, time and content text views plus
 * a divider view. Callers either inflate a new tree through inflate, which always ends in bind, or
 * pass an existing root to bind directly. bind checks four children in sequence and returns
 * references only when all of them exist.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final View viewLine;

  private ItemNoticeBinding(@NonNull FrameLayout rootView, @NonNull TextView noticeContent,
      @NonNull TextView noticeTime, @NonNull TextView noticeTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.noticeContent = noticeContent;
    this.noticeTime = noticeTime;
    this.noticeTitle = noticeTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The branch below adds the root itself, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in the order content, time, title, line. The first null breaks out
    // with id still set to that child, so only one missing id is reported even when several are
    // absent.
    missingId: {
      id = R.id.notice_content;
      TextView noticeContent = rootView.findViewById(id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_time;
      TextView noticeTime = rootView.findViewById(id);
      if (noticeTime == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = rootView.findViewById(id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type fails with ClassCastException, but
      // only after all four lookups succeed.
      return new ItemNoticeBinding((FrameLayout) rootView, noticeContent, noticeTime, noticeTitle,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
