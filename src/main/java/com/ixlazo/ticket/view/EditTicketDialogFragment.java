/*
 * A full-screen dialog that shows one ticket and lets the user change its start and end stops and
 * its signature text, then save it, or save it together with a picture of the ticket. initData
 * reads the ticket bean and a mode string from the arguments, asks biz() for the train's data, and
 * builds the ticket view in setData. The station picker comes from initStationView; its callback
 * and setStationStart/setStationEnd write the chosen stops into the shared ticketAppBean and into
 * the stationStart/stationEnd fields. save and saveShare require both of those fields to be set.
 * Every method that reads the Holder from originalTypeView's tag needs setData to have run first,
 * which initData does.
 */
package com.ixlazo.ticket.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.view.TCBaseBuilder;
import com.ixlazo.tcbase.view.TCBaseDialogFragment;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.bean.Station;
import com.ixlazo.ticket.constants.LocalUserConfig;
import com.ixlazo.ticket.utils.TCDateUtils;
import com.ixlazo.ticket.view.model.TicketAppBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class EditTicketDialogFragment extends TCBaseDialogFragment<IEditTicketBiz> implements IEditTicketDialogFragment, View.OnClickListener, TextWatcher {
    public static final String EDITTICKETDIALOFFRAGMENTTAG = "EditTicketDialogFragmentTag";
    /**
     * Argument key for the mode string. initData matches its value against CREATE, EDITMESSAGE and
     * EDIT; any other value leaves all three mode flags false, and setData then shows the ticket
     * read-only.
     */
    public static final String EDITTYPE = "editpyte";
    public static final String CREATE = "create";
    public static final String EDITMESSAGE = "editMessage";
    public static final String EDIT = "edit";
    @BindView(R.id.rl_mroot)
    RelativeLayout rlmRoot;

    /**
     * Stays null until initStationView runs. Until then onClick shows an error toast instead of
     * opening the picker, and onKeyBack skips it.
     */
    protected OptionsPickerView pvStationView = null;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Taken from the arguments and changed in place by the picker callback, the station setters,
     * the text watcher and save/saveShare before being handed to biz().save.
     */
    protected TicketAppBean ticketAppBean;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    /**
     * Inflated once by setData and reused afterwards. Its tag carries the Holder that edit,
     * setSelection, the picker callback and the station setters all read.
     */
    View originalTypeView;
    /**
     * The ticket's start date in medium format, derived from timeStart and passed to the train
     * lookup.
     */
    private String startDay;
    /**
     * Set by onClick just before the picker opens, so that the selection callback knows whether to
     * update the start or the end of the trip.
     */
    private boolean isStart;
    /**
     * Filled by the picker or setStationStart/setStationEnd. Their distance fields give the trip
     * length, and both must be non-null before save or saveShare will proceed.
     */
    public Station stationStart;
    public Station stationEnd;
    protected boolean isEdit;
    protected boolean isCreate;
    /**
     * Set to "1" in setData and passed unchanged to both biz().save overloads.
     */
    protected String type;
    protected boolean isEditMessage;

    /**
     * Puts the bean and the mode into the arguments, and initData reads both back from there.
     */
    public static EditTicketDialogFragment newInstance(TicketAppBean ticketAppBean, String type) {

        EditTicketDialogFragment f = new EditTicketDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EDITTICKETDIALOFFRAGMENTTAG, ticketAppBean);
        bundle.putString(EDITTYPE, type);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected TCBaseBuilder build(TCBaseBuilder initialTCBaseBuilder) {
        initialTCBaseBuilder
                .layoutId(R.layout.dialogfragment_edit_ticket);
        return initialTCBaseBuilder;
    }

    @Override
    protected boolean isFull() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ticketAppBean = (TicketAppBean) getArguments().getSerializable(EDITTICKETDIALOFFRAGMENTTAG);
        Date strToDate2 = TCDateUtils.StrToDate2(ticketAppBean.timeStart);
        startDay = TCDateUtils.getStringForMedium(strToDate2);
        String edittype = getArguments().getString(EDITTYPE);
        // The mode argument must be present, because a switch on a null String throws
        // NullPointerException.
        switch (edittype) {
            case EDIT:
                isEdit = true;
                break;
            case EDITMESSAGE:
                isEditMessage = true;
                break;
            case CREATE:
                isCreate = true;
                break;
            default:
                break;
        }
        // The lookup uses the train number, both stop names and startDay. show() is called right
        // after it, so the view and its Holder are in place for the callbacks that later fill the
        // picker and the stations.
        biz().getTrain(ticketAppBean.trainNumber, ticketAppBean.startLocal, ticketAppBean.endLocal, startDay);
        show();
    }

    private void show() {
        setData();
    }

    private void setData() {
        // Fixed at "1" on every call, whatever the mode.
        type = "1";
        Holder holder;
        // Only the first call inflates the layout and attaches listeners. Later calls take the
        // Holder from the tag, so the text watcher and click listeners are never attached twice.
        if (originalTypeView == null) {
            originalTypeView = View.inflate(getContext(), R.layout.dialog_edit_home_type_original, null);
            holder = new Holder();
            holder.startLocal = (TextView) originalTypeView.findViewById(R.id.tv_start_local);
            holder.endLocal = (TextView) originalTypeView.findViewById(R.id.tv_end_local);
            holder.trainNumber = (TextView) originalTypeView.findViewById(R.id.tv_train_number);
            holder.startTime = (TextView) originalTypeView.findViewById(R.id.tv_time_start);
            holder.endTime = (TextView) originalTypeView.findViewById(R.id.tv_time_end);
            holder.name = (TextView) originalTypeView.findViewById(R.id.tv_name);
            holder.distance = (TextView) originalTypeView.findViewById(R.id.tv_distance);
            holder.number = (TextView) originalTypeView.findViewById(R.id.tv_number);
            holder.seat = (TextView) originalTypeView.findViewById(R.id.tv_seat);
            holder.ivStart = (ImageView) originalTypeView.findViewById(R.id.iv_start);
            holder.ivEnd = (ImageView) originalTypeView.findViewById(R.id.iv_end);
            holder.circleImageView = (CircleImageView) originalTypeView.findViewById(R.id.civ_avatar);
            holder.etAncientPoetry = (EditText) originalTypeView.findViewById(R.id.tv_ancient_poetry);
            // Because the watcher is attached before the setText of the signature below, that
            // setText also fires afterTextChanged and writes the same text back into the bean.
            holder.etAncientPoetry.addTextChangedListener(this);
            holder.ivStart.setOnClickListener(this);
            holder.ivEnd.setOnClickListener(this);
            originalTypeView.setTag(holder);
        } else {
            holder = (Holder) originalTypeView.getTag();
        }
        if (ticketAppBean != null) {
            if (StringUtils.isNotEmpty(ticketAppBean.timeStart)) {
                String startTime = TCDateUtils.geTicketStart(ticketAppBean.timeStart);
                holder.startTime.setText(startTime);
            }
            if (StringUtils.isNotEmpty(ticketAppBean.timeEnd)) {
                String endTime = TCDateUtils.geTicketEnd(ticketAppBean.timeEnd);
                holder.endTime.setText(endTime);
            }
            String name = "";
            // The displayed name is the phone, a space, then the username. For example, phone "A"
            // and username "B" give "A B"; an empty phone gives just "B".
            if (StringUtils.isNotEmpty(LocalUserConfig.getInstance().phone)) {
                name = LocalUserConfig.getInstance().phone + " ";
            }
            name = name + LocalUserConfig.getInstance().username;
            holder.startLocal.setText(StringUtils.isNotEmpty(ticketAppBean.startLocal) ? ticketAppBean.startLocal : "");
            holder.endLocal.setText(StringUtils.isNotEmpty(ticketAppBean.endLocal) ? ticketAppBean.endLocal : "");
            holder.trainNumber.setText(StringUtils.isNotEmpty(ticketAppBean.trainNumber) ? ticketAppBean.trainNumber : "");
            // The distance shows only when it is positive, and the cast truncates it. For example,
            // 12.7 is formatted as 12, and 0 leaves the field blank.
            holder.distance.setText(ticketAppBean.distance > 0 ? String.format(getString(R.string.ticket_distance), (int) ticketAppBean.distance) : "");
            holder.name.setText(name);
            holder.etAncientPoetry.setText(ticketAppBean.signature);
            String seat = "";
            // The carriage is shown with a fixed suffix appended; without a carriage the seat
            // field is blank.
            if (StringUtils.isNotEmpty(ticketAppBean.seatCarriage)) {
                seat = ticketAppBean.seatCarriage + "车";
            }
            holder.seat.setText(seat);
            String seatno = StringUtils.isNotEmpty(ticketAppBean.seatCarriage) ? (ticketAppBean.seatCarriage + "") : "";
            // The avatar is loaded only when a URL is stored; the default drawable serves as both
            // the placeholder and the error image.
            if (StringUtils.isNotEmpty(LocalUserConfig.getInstance().avatar)) {
                Glide.with(getContext()).load(LocalUserConfig.getInstance().avatar).placeholder(R.drawable.avatar_default).error(R.drawable.avatar_default).dontAnimate().
                        into(holder.circleImageView);
            }
        }

        setSelection();
        tvEdit.setVisibility(View.VISIBLE);
        // In edit or create mode the station buttons, the edit toggle and the signature are all
        // active. In message mode only the signature is editable and the toggle is hidden. Any
        // other mode is read-only, but the toggle stays visible so that edit() can switch it on.
        if (isEdit || isCreate) {
            holder.ivStart.setVisibility(View.VISIBLE);
            holder.ivEnd.setVisibility(View.VISIBLE);
            holder.etAncientPoetry.setEnabled(true);
        } else {
            if (isEditMessage) {
                holder.ivStart.setVisibility(View.GONE);
                holder.ivEnd.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
                holder.etAncientPoetry.setEnabled(true);
            } else {
                holder.ivStart.setVisibility(View.GONE);
                holder.ivEnd.setVisibility(View.GONE);
                holder.etAncientPoetry.setEnabled(false);
            }


        }
        // Because originalTypeView is reused, it is removed before being re-added; adding a view
        // that already has a parent throws IllegalStateException.
        rlContent.removeAllViews();
        rlContent.addView(originalTypeView);
    }


    /**
     * View references looked up once in setData and stored in the view's tag, so later calls skip
     * findViewById.
     */
    public static class Holder {
        TextView startLocal;
        TextView endLocal;
        TextView trainNumber;
        TextView startTime;
        TextView endTime;
        TextView distance;
        TextView name;
        TextView number;
        TextView seat;
        ImageView ivStart;
        ImageView ivEnd;
        CircleImageView circleImageView;
        EditText etAncientPoetry;
    }

    @OnClick(R.id.tv_save)
    public void save(View view) {
        // The distance is clamped at zero. For example, a start distance of 300 and an end
        // distance of 120 give -180, which is stored as 0. The last argument tells biz() whether
        // the dialog was opened in a mode other than message editing.
        if (stationStart != null && stationEnd != null) {
            ticketAppBean.distance = stationEnd.distance - stationStart.distance < 0 ? 0 : (stationEnd.distance - stationStart.distance);
            biz().save(ticketAppBean, type, !isEditMessage);
        } else {
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.input_data));
        }
    }

    @OnClick(R.id.tv_save_share)
    public void saveShare(View view) {
        // The content area is drawn into a bitmap at its current size, so it must
        // already be laid out, or createBitmap fails on a zero size.
        if (stationStart != null && stationEnd != null) {
            ticketAppBean.distance = stationEnd.distance - stationStart.distance < 0 ? 0 : (stationEnd.distance - stationStart.distance);
            // The bitmap takes 4 bytes per pixel, so a 1080×1920 area needs 1080·1920·4 =
            // 8,294,400 bytes.
            Bitmap bitmap = Bitmap.createBitmap(rlContent.getWidth(), rlContent.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Draws the content area as it is currently rendered, including any stops and
            // signature the user has just changed, into the bitmap sent with the save.
            rlContent.draw(canvas);
            biz().save(ticketAppBean, type, bitmap, !isEditMessage);
        } else {
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.input_data));
        }
    }

    @OnClick(R.id.tv_edit)
    public void edit(View view) {
        // The visibility of ivStart decides the direction of the toggle, and ivEnd and the
        // signature follow it. Turning editing on also moves the cursor to the end of the text.
        Holder holder = (Holder) originalTypeView.getTag();
        if (holder.ivStart.getVisibility() == View.GONE) {
            holder.ivStart.setVisibility(View.VISIBLE);
            holder.ivEnd.setVisibility(View.VISIBLE);
            holder.etAncientPoetry.setEnabled(true);
            setSelection();
        } else {
            holder.ivStart.setVisibility(View.GONE);
            holder.ivEnd.setVisibility(View.GONE);
            holder.etAncientPoetry.setEnabled(false);
        }
    }


    @Override
    protected int getTCBaseStyle() {
        return R.style.Theme_AppCompat_Dialog;
    }

    @Override
    public void dissmisDialog() {
        dismiss();
    }


    @Override
    public void onClick(View v) {
        // Taps on the station buttons before the station list has arrived only show a toast.
        if (pvStationView == null) {
            TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.ticket_train_date_error));
            return;
        }
        // A second tap while the picker is open is ignored, so isStart cannot change under an open
        // picker.
        if (pvStationView.isShowing()) {
            return;

        }
        switch (v.getId()) {
            case R.id.iv_start:
                isStart = true;
                break;
            case R.id.iv_end:
                isStart = false;
                break;
            default:
                break;
        }
        pvStationView.show();
    }

    /**
     * Places the cursor after the last character of the signature; for example, 7 characters give
     * position 7.
     */
    public void setSelection() {
        Editable text;
        Holder holder = (Holder) originalTypeView.getTag();
        holder.etAncientPoetry.getText();
        text = holder.etAncientPoetry.getText();
        if (text instanceof Spannable) {
            Selection.setSelection(text, text.length());
        }

    }

    @Override
    public void initStationView(ArrayList<Station> stationArrayList) {
        // The picker is attached to the root layout, shows the given list, and does not wrap
        // around at its ends.
        pvStationView = new OptionsPickerView(rlmRoot.getContext(),
                rlmRoot);
        pvStationView.setPicker(stationArrayList);
        pvStationView.setCyclic(false);
        pvStationView
                .setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2,
                                                int options3) {
                        // The picked index comes from the list passed to setPicker, but it is
                        // resolved against biz().getStationList(). Both lists must therefore hold
                        // the same stations in the same order.
                        if (biz().getStationList() == null || biz().getStationList().get(options1) == null) {
                            return;
                        }
                        Station station = biz().getStationList().get(options1);
                        Holder holder;
                        if (isStart) {
                            holder = (Holder) originalTypeView.getTag();
                            holder.startLocal.setText(station.name);
                            // The start side takes the station's departure time, and the end side
                            // takes its arrival time.
                            holder.startTime.setText(TCDateUtils.geTicketStart(station.leave_time));
                            ticketAppBean.startLocal = station.name;
                            ticketAppBean.timeStart = station.leave_time;
                            stationStart = station;
                        } else {
                            holder = (Holder) originalTypeView.getTag();
                            holder.endLocal.setText(station.name);
                            holder.endTime.setText(TCDateUtils.geTicketEnd(station.arrived_time));
                            ticketAppBean.endLocal = station.name;
                            ticketAppBean.timeEnd = station.arrived_time;
                            stationEnd = station;
                        }
                        holder = (Holder) originalTypeView.getTag();
                        // The distance is recomputed after each pick. For example, a start of 50
                        // and an end of 230 show 180. Equal values blank the field silently, and a
                        // negative result blanks it and asks the user to pick again.
                        double distance = 0;
                        if (stationStart != null && stationEnd != null) {
                            distance = stationEnd.distance - stationStart.distance;
                        }
                        if (distance > 0) {
                            holder.distance.setText(String.format(getString(R.string.ticket_distance), (int) (distance)));
                        } else {
                            holder.distance.setText("");
                            if (distance < 0) {
                                TCBaseHelper.toast().show(getString(R.string.please_input_station));
                            }
                        }
                    }
                });
    }

    @Override
    public void setStationStart(Station stationStart) {
        this.stationStart = stationStart;
        Holder hodler = (Holder) originalTypeView.getTag();
        hodler.startLocal.setText(stationStart.name);
        ticketAppBean.startLocal = stationStart.name;
        double distance = 0;
        if (stationStart != null && stationEnd != null) {
            distance = stationEnd.distance - stationStart.distance;
        }
        if (distance > 0) {
            hodler.distance.setText(String.format(getString(R.string.ticket_distance), (int) (distance)));
        } else {
            hodler.distance.setText("");
        }
    }

    @Override
    public void setStationEnd(Station stationEnd) {
        this.stationEnd = stationEnd;
        Holder hodler = (Holder) originalTypeView.getTag();
        hodler.endLocal.setText(stationEnd.name);
        ticketAppBean.endLocal = stationEnd.name;
        double distance = 0;
        if (stationStart != null && stationEnd != null) {
            distance = stationEnd.distance - stationStart.distance;
        }
        if (distance > 0) {
            hodler.distance.setText(String.format(getString(R.string.ticket_distance), (int) (distance)));
        } else {
            hodler.distance.setText("");
        }
    }

    @Override
    public boolean onKeyBack() {
        boolean iskeyBack = false;
        InputMethodManager inputManger = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (pvStationView != null && pvStationView.isShowing()) {
            pvStationView.dismiss();
            iskeyBack = true;
        }
        return iskeyBack;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        ticketAppBean.signature = s.toString();
    }
}
