package com.ixlazo.tcbase.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlazo.tcbase.core.TCBaseIBiz;

import butterknife.ButterKnife;

/**
 * Set up like TCBaseFragment; the dialog takes the getTCBaseStyle() theme, fills the screen when
 * isFull(), and offers BACK to onKeyBack() first.
 */
public abstract class TCBaseDialogFragment<B extends TCBaseIBiz> extends DialogFragment {

    /**
     * Null until onCreateView runs build().
     */
    private volatile TCBaseBuilder tcBaseBuilder;

    protected abstract TCBaseBuilder build(TCBaseBuilder tcBaseBuilder);

    protected abstract void initData(Bundle savedInstanceState);

    /**
     * True makes the dialog window fill the screen.
     */
    protected boolean isFull() {
        return false;
    }

    /**
     * The dialog theme; 0 is the default one.
     */
    protected int getTCBaseStyle() {
        return 0;
    }

    /**
     * Called on BACK; true consumes it, false lets the dialog close.
     */
    public boolean onKeyBack() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created in onCreateDialog, which is why it sits
        // in onCreate.
        setStyle(STYLE_NORMAL, getTCBaseStyle());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Consuming the DOWN keeps the dialog from tracking, so its UP does not close it.
                return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && onKeyBack();
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tcBaseBuilder = build(new TCBaseBuilder());
        // Unlike an activity, no toolbar is wrapped around the layout; layoutId is inflated on its
        // own.
        View view = inflater.inflate(tcBaseBuilder.layoutId, container, false);
        // Binding comes before attach() so the ButterKnife fields exist when initData runs.
        tcBaseBuilder.attach(this, ButterKnife.bind(this, view), view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists once the dialog is shown, so the full-screen size is set here, on
        // every start.
        if (isFull()) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDestroyView() {
        // detach() runs before super's teardown.
        tcBaseBuilder.detach();
        super.onDestroyView();
    }

    @SuppressWarnings("unchecked")
    public B biz() {
        // The biz was created from this class's type argument, so the cast matches B.
        return (B) tcBaseBuilder.biz;
    }
}
