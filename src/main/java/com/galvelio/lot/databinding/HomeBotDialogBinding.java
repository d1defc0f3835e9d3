/*
 * Holds typed references to the home bottom dialog layout, whose RelativeLayout root also serves
 * as the dialog background. inflate creates the layout and hands it to bind. bind finds four
 * required children by id and either builds a binding holding all of them or throws naming the
 * first id it could not find.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class HomeBotDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogBackground;

  @NonNull
  public final TextView recordAlbum;

  @NonNull
  public final LinearLayout recordBottom;

  @NonNull
  public final TextView recordPhotograph;

  @NonNull
  public final TextView recordTx;

  /**
   * Called only from bind once all lookups have succeeded, so every field is non-null.
   */
  private HomeBotDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogBackground, @NonNull TextView recordAlbum,
      @NonNull LinearLayout recordBottom, @NonNull TextView recordPhotograph,
      @NonNull TextView recordTx) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.recordAlbum = recordAlbum;
    this.recordBottom = recordBottom;
    this.recordPhotograph = recordPhotograph;
    this.recordTx = recordTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBotDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBotDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the root is added to parent below only when asked. A
    // null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.home_bot_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBotDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: record_album, record_bottom, record_photograph, then
    // record_tx. The first one missing decides which id the exception reports, even when several
    // are absent.
    missingId: {
      // The background is the root view itself, taken before any lookup. The cast throws if the
      // root is not a RelativeLayout.
      RelativeLayout dialogBackground = (RelativeLayout) rootView;

      id = R.id.record_album;
      TextView recordAlbum = ViewBindings.findChildViewById(rootView, id);
      if (recordAlbum == null) {
        break missingId;
      }

      id = R.id.record_bottom;
      LinearLayout recordBottom = ViewBindings.findChildViewById(rootView, id);
      if (recordBottom == null) {
        break missingId;
      }

      id = R.id.record_photograph;
      TextView recordPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (recordPhotograph == null) {
        break missingId;
      }

      id = R.id.record_tx;
      TextView recordTx = ViewBindings.findChildViewById(rootView, id);
      if (recordTx == null) {
        break missingId;
      }

      return new HomeBotDialogBinding((RelativeLayout) rootView, dialogBackground, recordAlbum,
          recordBottom, recordPhotograph, recordTx);
    }
    // Reached only via break, with id still holding the id that was looked up last, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
