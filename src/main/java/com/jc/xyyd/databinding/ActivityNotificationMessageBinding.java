/*
 * Binds the activity_notification_message layout to a holder exposing its message RecyclerView and
 * its SmartRefreshLayout. The root is a LinearLayoutCompat, so getRoot returns that type. Either
 * inflate overload builds the layout and calls bind. bind finds both views by ID and throws,
 * naming the first absent one; otherwise it returns the filled holder.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNotificationMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerMessage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityNotificationMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerMessage, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerMessage = recyclerMessage;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true, addView adds the root
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // recycler_message is checked before refreshLayout, so if both are absent the message names
    // recycler_message.
    missingId: {
      id = R.id.recycler_message;
      RecyclerView recyclerMessage = rootView.findViewById(id);
      if (recyclerMessage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayoutCompat, or this cast throws ClassCastException after
      // both lookups succeed.
      return new ActivityNotificationMessageBinding((LinearLayoutCompat) rootView, recyclerMessage,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
