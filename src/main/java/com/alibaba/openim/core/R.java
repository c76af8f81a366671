package com.alibaba.openim.core;

/**
 * Holds the styleable and style resource id mirrors that point at the
 * com.alibaba.mobileim resource table.
 */
public final class R {

	public static final class styleable {
		public static int[] View = com.alibaba.mobileim.R.styleable.View;

		public static int[] Toolbar = com.alibaba.mobileim.R.styleable.Toolbar;

		public static int[] ViewBackgroundHelper = com.alibaba.mobileim.R.styleable.ViewBackgroundHelper;
		public static int[] ViewStubCompat = com.alibaba.mobileim.R.styleable.ViewStubCompat;

		public static int View_android_focusable = com.alibaba.mobileim.R.styleable.View_android_focusable;
		public static int View_android_theme = com.alibaba.mobileim.R.styleable.View_android_theme;
		public static int View_paddingEnd = com.alibaba.mobileim.R.styleable.View_paddingEnd;
		public static int View_paddingStart = com.alibaba.mobileim.R.styleable.View_paddingStart;
		public static int View_theme = com.alibaba.mobileim.R.styleable.View_theme;

		public static int Toolbar_android_gravity = com.alibaba.mobileim.R.styleable.Toolbar_android_gravity;
		public static int Toolbar_android_minHeight = com.alibaba.mobileim.R.styleable.Toolbar_android_minHeight;
		public static int Toolbar_collapseContentDescription = com.alibaba.mobileim.R.styleable.Toolbar_collapseContentDescription;
		public static int Toolbar_collapseIcon = com.alibaba.mobileim.R.styleable.Toolbar_collapseIcon;
		public static int Toolbar_contentInsetEnd = com.alibaba.mobileim.R.styleable.Toolbar_contentInsetEnd;
		public static int Toolbar_contentInsetLeft = com.alibaba.mobileim.R.styleable.Toolbar_contentInsetLeft;
		public static int Toolbar_contentInsetRight = com.alibaba.mobileim.R.styleable.Toolbar_contentInsetRight;
		public static int Toolbar_contentInsetStart = com.alibaba.mobileim.R.styleable.Toolbar_contentInsetStart;
		public static int Toolbar_logo = com.alibaba.mobileim.R.styleable.Toolbar_logo;
		public static int Toolbar_logoDescription = com.alibaba.mobileim.R.styleable.Toolbar_logoDescription;
		public static int Toolbar_maxButtonHeight = com.alibaba.mobileim.R.styleable.Toolbar_maxButtonHeight;
		public static int Toolbar_navigationContentDescription = com.alibaba.mobileim.R.styleable.Toolbar_navigationContentDescription;
		public static int Toolbar_navigationIcon = com.alibaba.mobileim.R.styleable.Toolbar_navigationIcon;
		public static int Toolbar_popupTheme = com.alibaba.mobileim.R.styleable.Toolbar_popupTheme;
		public static int Toolbar_subtitle = com.alibaba.mobileim.R.styleable.Toolbar_subtitle;
		public static int Toolbar_subtitleTextAppearance = com.alibaba.mobileim.R.styleable.Toolbar_subtitleTextAppearance;
		public static int Toolbar_subtitleTextColor = com.alibaba.mobileim.R.styleable.Toolbar_subtitleTextColor;
		public static int Toolbar_title = com.alibaba.mobileim.R.styleable.Toolbar_title;
		public static int Toolbar_titleMarginBottom = com.alibaba.mobileim.R.styleable.Toolbar_titleMarginBottom;
		public static int Toolbar_titleMarginEnd = com.alibaba.mobileim.R.styleable.Toolbar_titleMarginEnd;
		public static int Toolbar_titleMarginStart = com.alibaba.mobileim.R.styleable.Toolbar_titleMarginStart;
		public static int Toolbar_titleMarginTop = com.alibaba.mobileim.R.styleable.Toolbar_titleMarginTop;
		public static int Toolbar_titleMargins = com.alibaba.mobileim.R.styleable.Toolbar_titleMargins;
		public static int Toolbar_titleTextAppearance = com.alibaba.mobileim.R.styleable.Toolbar_titleTextAppearance;
		public static int Toolbar_titleTextColor = com.alibaba.mobileim.R.styleable.Toolbar_titleTextColor;

		public static int ViewBackgroundHelper_android_background = com.alibaba.mobileim.R.styleable.ViewBackgroundHelper_android_background;
		public static int ViewBackgroundHelper_backgroundTint = com.alibaba.mobileim.R.styleable.ViewBackgroundHelper_backgroundTint;
		public static int ViewBackgroundHelper_backgroundTintMode = com.alibaba.mobileim.R.styleable.ViewBackgroundHelper_backgroundTintMode;
		public static int ViewStubCompat_android_id = com.alibaba.mobileim.R.styleable.ViewStubCompat_android_id;
		public static int ViewStubCompat_android_inflatedId = com.alibaba.mobileim.R.styleable.ViewStubCompat_android_inflatedId;
		public static int ViewStubCompat_android_layout = com.alibaba.mobileim.R.styleable.ViewStubCompat_android_layout;



		public static int Theme_actionModeBackground = com.alibaba.mobileim.R.styleable.Theme_actionModeBackground;
		public static int Theme_actionModeCloseButtonStyle = com.alibaba.mobileim.R.styleable.Theme_actionModeCloseButtonStyle;
		public static int Theme_actionModeCloseDrawable = com.alibaba.mobileim.R.styleable.Theme_actionModeCloseDrawable;
		public static int Theme_actionModeCopyDrawable = com.alibaba.mobileim.R.styleable.Theme_actionModeCopyDrawable;
		public static int Theme_actionModeCutDrawable = com.alibaba.mobileim.R.styleable.Theme_actionModeCutDrawable;
		public static int Theme_actionModeFindDrawable = com.alibaba.mobileim.R.styleable.Theme_actionModeFindDrawable;
		public static int Theme_actionModePasteDrawable = com.alibaba.mobileim.R.styleable.Theme_actionModePasteDrawable;
		public static int Theme_actionModePopupWindowStyle = com.alibaba.mobileim.R.styleable.Theme_actionModePopupWindowStyle;
		public static int Theme_actionModeSelectAllDrawable = com.alibaba.mobileim.R.styleable.Theme_actionModeSelectAllDrawable;
		public static int Theme_actionModeShareDrawable = com.alibaba.mobileim.R.styleable.Theme_actionModeShareDrawable;
		public static int Theme_actionModeSplitBackground = com.alibaba.mobileim.R.styleable.Theme_actionModeSplitBackground;
		public static int Theme_actionModeStyle = com.alibaba.mobileim.R.styleable.Theme_actionModeStyle;
		public static int Theme_actionModeWebSearchDrawable = com.alibaba.mobileim.R.styleable.Theme_actionModeWebSearchDrawable;
		public static int Theme_actionOverflowButtonStyle = com.alibaba.mobileim.R.styleable.Theme_actionOverflowButtonStyle;
		public static int Theme_actionOverflowMenuStyle = com.alibaba.mobileim.R.styleable.Theme_actionOverflowMenuStyle;
		public static int Theme_activityChooserViewStyle = com.alibaba.mobileim.R.styleable.Theme_activityChooserViewStyle;
		public static int Theme_alertDialogButtonGroupStyle = com.alibaba.mobileim.R.styleable.Theme_alertDialogButtonGroupStyle;
		public static int Theme_alertDialogCenterButtons = com.alibaba.mobileim.R.styleable.Theme_alertDialogCenterButtons;
		public static int Theme_alertDialogStyle = com.alibaba.mobileim.R.styleable.Theme_alertDialogStyle;
		public static int Theme_alertDialogTheme = com.alibaba.mobileim.R.styleable.Theme_alertDialogTheme;
		public static int Theme_android_windowAnimationStyle = com.alibaba.mobileim.R.styleable.Theme_android_windowAnimationStyle;
		public static int Theme_android_windowIsFloating = com.alibaba.mobileim.R.styleable.Theme_android_windowIsFloating;
		public static int Theme_autoCompleteTextViewStyle = com.alibaba.mobileim.R.styleable.Theme_autoCompleteTextViewStyle;
		public static int Theme_borderlessButtonStyle = com.alibaba.mobileim.R.styleable.Theme_borderlessButtonStyle;
		public static int Theme_buttonBarButtonStyle = com.alibaba.mobileim.R.styleable.Theme_buttonBarButtonStyle;
		public static int Theme_buttonBarNegativeButtonStyle = com.alibaba.mobileim.R.styleable.Theme_buttonBarNegativeButtonStyle;
		public static int Theme_buttonBarNeutralButtonStyle = com.alibaba.mobileim.R.styleable.Theme_buttonBarNeutralButtonStyle;
		public static int Theme_buttonBarPositiveButtonStyle = com.alibaba.mobileim.R.styleable.Theme_buttonBarPositiveButtonStyle;
		public static int Theme_buttonBarStyle = com.alibaba.mobileim.R.styleable.Theme_buttonBarStyle;
		public static int Theme_buttonStyle = com.alibaba.mobileim.R.styleable.Theme_buttonStyle;
		public static int Theme_buttonStyleSmall = com.alibaba.mobileim.R.styleable.Theme_buttonStyleSmall;
		public static int Theme_checkboxStyle = com.alibaba.mobileim.R.styleable.Theme_checkboxStyle;
		public static int Theme_checkedTextViewStyle = com.alibaba.mobileim.R.styleable.Theme_checkedTextViewStyle;
		public static int Theme_colorAccent = com.alibaba.mobileim.R.styleable.Theme_colorAccent;
		public static int Theme_colorButtonNormal = com.alibaba.mobileim.R.styleable.Theme_colorButtonNormal;
		public static int Theme_colorControlActivated = com.alibaba.mobileim.R.styleable.Theme_colorControlActivated;
		public static int Theme_colorControlHighlight = com.alibaba.mobileim.R.styleable.Theme_colorControlHighlight;
		public static int Theme_colorControlNormal = com.alibaba.mobileim.R.styleable.Theme_colorControlNormal;
		public static int Theme_colorPrimary = com.alibaba.mobileim.R.styleable.Theme_colorPrimary;
		public static int Theme_colorPrimaryDark = com.alibaba.mobileim.R.styleable.Theme_colorPrimaryDark;
		public static int Theme_colorSwitchThumbNormal = com.alibaba.mobileim.R.styleable.Theme_colorSwitchThumbNormal;
		public static int Theme_controlBackground = com.alibaba.mobileim.R.styleable.Theme_controlBackground;
		public static int Theme_dialogPreferredPadding = com.alibaba.mobileim.R.styleable.Theme_dialogPreferredPadding;
		public static int Theme_dialogTheme = com.alibaba.mobileim.R.styleable.Theme_dialogTheme;
		public static int Theme_dividerHorizontal = com.alibaba.mobileim.R.styleable.Theme_dividerHorizontal;
		public static int Theme_dividerVertical = com.alibaba.mobileim.R.styleable.Theme_dividerVertical;
		public static int Theme_dropDownListViewStyle = com.alibaba.mobileim.R.styleable.Theme_dropDownListViewStyle;
		public static int Theme_dropdownListPreferredItemHeight = com.alibaba.mobileim.R.styleable.Theme_dropdownListPreferredItemHeight;
		public static int Theme_editTextBackground = com.alibaba.mobileim.R.styleable.Theme_editTextBackground;
		public static int Theme_editTextColor = com.alibaba.mobileim.R.styleable.Theme_editTextColor;
		public static int Theme_editTextStyle = com.alibaba.mobileim.R.styleable.Theme_editTextStyle;
		public static int Theme_homeAsUpIndicator = com.alibaba.mobileim.R.styleable.Theme_homeAsUpIndicator;
		public static int Theme_imageButtonStyle = com.alibaba.mobileim.R.styleable.Theme_imageButtonStyle;
		public static int Theme_listChoiceBackgroundIndicator = com.alibaba.mobileim.R.styleable.Theme_listChoiceBackgroundIndicator;
		public static int Theme_listDividerAlertDialog = com.alibaba.mobileim.R.styleable.Theme_listDividerAlertDialog;
		public static int Theme_listPopupWindowStyle = com.alibaba.mobileim.R.styleable.Theme_listPopupWindowStyle;
		public static int Theme_listPreferredItemHeight = com.alibaba.mobileim.R.styleable.Theme_listPreferredItemHeight;
		public static int Theme_listPreferredItemHeightLarge = com.alibaba.mobileim.R.styleable.Theme_listPreferredItemHeightLarge;
		public static int Theme_listPreferredItemHeightSmall = com.alibaba.mobileim.R.styleable.Theme_listPreferredItemHeightSmall;
		public static int Theme_listPreferredItemPaddingLeft = com.alibaba.mobileim.R.styleable.Theme_listPreferredItemPaddingLeft;
		public static int Theme_listPreferredItemPaddingRight = com.alibaba.mobileim.R.styleable.Theme_listPreferredItemPaddingRight;
		public static int Theme_panelBackground = com.alibaba.mobileim.R.styleable.Theme_panelBackground;
		public static int Theme_panelMenuListTheme = com.alibaba.mobileim.R.styleable.Theme_panelMenuListTheme;
		public static int Theme_panelMenuListWidth = com.alibaba.mobileim.R.styleable.Theme_panelMenuListWidth;
		public static int Theme_popupMenuStyle = com.alibaba.mobileim.R.styleable.Theme_popupMenuStyle;
		public static int Theme_popupWindowStyle = com.alibaba.mobileim.R.styleable.Theme_popupWindowStyle;
		public static int Theme_radioButtonStyle = com.alibaba.mobileim.R.styleable.Theme_radioButtonStyle;
		public static int Theme_ratingBarStyle = com.alibaba.mobileim.R.styleable.Theme_ratingBarStyle;
		public static int Theme_searchViewStyle = com.alibaba.mobileim.R.styleable.Theme_searchViewStyle;
		public static int Theme_seekBarStyle = com.alibaba.mobileim.R.styleable.Theme_seekBarStyle;
		public static int Theme_selectableItemBackground = com.alibaba.mobileim.R.styleable.Theme_selectableItemBackground;
		public static int Theme_selectableItemBackgroundBorderless = com.alibaba.mobileim.R.styleable.Theme_selectableItemBackgroundBorderless;
		public static int Theme_spinnerDropDownItemStyle = com.alibaba.mobileim.R.styleable.Theme_spinnerDropDownItemStyle;
		public static int Theme_spinnerStyle = com.alibaba.mobileim.R.styleable.Theme_spinnerStyle;
		public static int Theme_switchStyle = com.alibaba.mobileim.R.styleable.Theme_switchStyle;
		public static int Theme_textAppearanceLargePopupMenu = com.alibaba.mobileim.R.styleable.Theme_textAppearanceLargePopupMenu;
		public static int Theme_textAppearanceListItem = com.alibaba.mobileim.R.styleable.Theme_textAppearanceListItem;
		public static int Theme_textAppearanceListItemSmall = com.alibaba.mobileim.R.styleable.Theme_textAppearanceListItemSmall;
		public static int Theme_textAppearanceSearchResultSubtitle = com.alibaba.mobileim.R.styleable.Theme_textAppearanceSearchResultSubtitle;
		public static int Theme_textAppearanceSearchResultTitle = com.alibaba.mobileim.R.styleable.Theme_textAppearanceSearchResultTitle;
		public static int Theme_textAppearanceSmallPopupMenu = com.alibaba.mobileim.R.styleable.Theme_textAppearanceSmallPopupMenu;
		public static int Theme_textColorAlertDialogListItem = com.alibaba.mobileim.R.styleable.Theme_textColorAlertDialogListItem;
		public static int Theme_textColorSearchUrl = com.alibaba.mobileim.R.styleable.Theme_textColorSearchUrl;
		public static int Theme_toolbarNavigationButtonStyle = com.alibaba.mobileim.R.styleable.Theme_toolbarNavigationButtonStyle;
		public static int Theme_toolbarStyle = com.alibaba.mobileim.R.styleable.Theme_toolbarStyle;
		public static int Theme_windowActionBar = com.alibaba.mobileim.R.styleable.Theme_windowActionBar;
		public static int Theme_windowActionBarOverlay = com.alibaba.mobileim.R.styleable.Theme_windowActionBarOverlay;
		public static int Theme_windowActionModeOverlay = com.alibaba.mobileim.R.styleable.Theme_windowActionModeOverlay;
		public static int Theme_windowFixedHeightMajor = com.alibaba.mobileim.R.styleable.Theme_windowFixedHeightMajor;
		public static int Theme_windowFixedHeightMinor = com.alibaba.mobileim.R.styleable.Theme_windowFixedHeightMinor;
		public static int Theme_windowFixedWidthMajor = com.alibaba.mobileim.R.styleable.Theme_windowFixedWidthMajor;
		public static int Theme_windowFixedWidthMinor = com.alibaba.mobileim.R.styleable.Theme_windowFixedWidthMinor;
		public static int Theme_windowMinWidthMajor = com.alibaba.mobileim.R.styleable.Theme_windowMinWidthMajor;
		public static int Theme_windowMinWidthMinor = com.alibaba.mobileim.R.styleable.Theme_windowMinWidthMinor;
		public static int Theme_windowNoTitle = com.alibaba.mobileim.R.styleable.Theme_windowNoTitle;

	}

	public static final class style {
		public static int Animation_AppCompat_Dialog = com.alibaba.mobileim.R.style.Animation_AppCompat_Dialog;
		public static int Animation_AppCompat_DropDownUp = com.alibaba.mobileim.R.style.Animation_AppCompat_DropDownUp;

		public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;
		public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;
		public static int Base_TextAppearance_AppCompat_SearchResult_Subtitle = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle;
		public static int Base_TextAppearance_AppCompat_SearchResult_Title = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_SearchResult_Title;

		public static int Base_Animation_AppCompat_Dialog = com.alibaba.mobileim.R.style.Base_Animation_AppCompat_Dialog;
		public static int Base_Animation_AppCompat_DropDownUp = com.alibaba.mobileim.R.style.Base_Animation_AppCompat_DropDownUp;

		public static int Base_DialogWindowTitle_AppCompat = com.alibaba.mobileim.R.style.Base_DialogWindowTitle_AppCompat;
		public static int Base_DialogWindowTitleBackground_AppCompat = com.alibaba.mobileim.R.style.Base_DialogWindowTitleBackground_AppCompat;
		public static int Base_TextAppearance_AppCompat = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat;
		public static int Base_TextAppearance_AppCompat_Body1 = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Body1;
		public static int Base_TextAppearance_AppCompat_Body2 = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Body2;
		public static int Base_TextAppearance_AppCompat_Button = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Button;
		public static int Base_TextAppearance_AppCompat_Caption = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Caption;
		public static int Base_TextAppearance_AppCompat_Display1 = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Display1;
		public static int Base_TextAppearance_AppCompat_Display2 = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Display2;
		public static int Base_TextAppearance_AppCompat_Display3 = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Display3;
		public static int Base_TextAppearance_AppCompat_Display4 = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Display4;
		public static int Base_TextAppearance_AppCompat_Headline = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Headline;
		public static int Base_TextAppearance_AppCompat_Inverse = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Inverse;
		public static int Base_TextAppearance_AppCompat_Large = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Large;
		public static int Base_TextAppearance_AppCompat_Large_Inverse = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Large_Inverse;
		public static int Base_TextAppearance_AppCompat_Medium = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Medium;
		public static int Base_TextAppearance_AppCompat_Medium_Inverse = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Medium_Inverse;
		public static int Base_TextAppearance_AppCompat_Menu = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Menu;
		public static int Base_TextAppearance_AppCompat_SearchResult = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_SearchResult;
		public static int Base_TextAppearance_AppCompat_Small = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Small;
		public static int Base_TextAppearance_AppCompat_Small_Inverse = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Small_Inverse;
		public static int Base_TextAppearance_AppCompat_Subhead = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Subhead;
		public static int Base_TextAppearance_AppCompat_Subhead_Inverse = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Subhead_Inverse;
		public static int Base_TextAppearance_AppCompat_Title = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Title;
		public static int Base_TextAppearance_AppCompat_Title_Inverse = com.alibaba.mobileim.R.style.Base_TextAppearance_AppCompat_Title_Inverse;

		public static int Base_AlertDialog_AppCompat = com.alibaba.mobileim.R.style.Base_AlertDialog_AppCompat;
		public static int Base_AlertDialog_AppCompat_Light = com.alibaba.mobileim.R.style.Base_AlertDialog_AppCompat_Light;
		public static int AlertDialog_AppCompat = com.alibaba.mobileim.R.style.AlertDialog_AppCompat;
		public static int AlertDialog_AppCompat_Light = com.alibaba.mobileim.R.style.AlertDialog_AppCompat_Light;
	}

}
