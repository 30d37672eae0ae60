package net.alberel.android.app;

public final class R {
    public static final class array {
        public static final int arrMin=0x7f090000;
        public static final int arrMinValues=0x7f090001;
        public static final int arrMax=0x7f090002;
        public static final int arrMaxValues=0x7f090003;
    }
    public static final class attr {
        /** float indicating the initial compass orientation of the camera */
        public static final int cameraBearing=0x7f010013;
        /** float indicating the latitude of the camera's target */
        public static final int cameraTargetLat=0x7f010014;
        /** float indicating the longitude of the camera's target */
        public static final int cameraTargetLng=0x7f010015;
        /** float indicating the initial tilt of the camera */
        public static final int cameraTilt=0x7f010016;
        /** float indicating the initial zoom of the camera */
        public static final int cameraZoom=0x7f010017;
        public static final int confirm_logout=0x7f01000c;
        public static final int done_button_background=0x7f010006;
        public static final int done_button_text=0x7f010004;
        public static final int extra_fields=0x7f010001;
        public static final int fetch_user_info=0x7f01000d;
        public static final int is_cropped=0x7f010011;
        public static final int login_text=0x7f01000e;
        public static final int logout_text=0x7f01000f;
        /** integer (normal, satellite, hybrid, terrain) indicating the initial map type */
        public static final int mapType=0x7f010012;
        public static final int multi_select=0x7f010007;
        public static final int preset_size=0x7f010010;
        public static final int radius_in_meters=0x7f010008;
        public static final int results_limit=0x7f010009;
        public static final int search_text=0x7f01000a;
        public static final int show_pictures=0x7f010000;
        public static final int show_search_box=0x7f01000b;
        public static final int show_title_bar=0x7f010002;
        public static final int title_bar_background=0x7f010005;
        public static final int title_text=0x7f010003;
        /** boolean indicating whether the compass should be enabled */
        public static final int uiCompass=0x7f010018;
        /** boolean indicating whether rotation should be enabled */
        public static final int uiRotateGestures=0x7f010019;
        /** boolean indicating whether scrolling should be enabled */
        public static final int uiScrollGestures=0x7f01001a;
        /** boolean indicating whether tilting should be enabled */
        public static final int uiTiltGestures=0x7f01001b;
        /** boolean indicating whether zoom controls should be enabled */
        public static final int uiZoomControls=0x7f01001c;
        /** boolean indicating whether zoom gestures should be enabled */
        public static final int uiZoomGestures=0x7f01001d;
        /** boolean indicating that the map should implicitly handle the Activity
			   or Fragment lifecycle of the GoogleMap instance. */
        public static final int useViewLifecycle=0x7f01001e;
        /** boolean indicating whether the map should overlap the views that create
			   the surface. */
        public static final int zOrderOnTop=0x7f01001f;
    }
    public static final class color {
        public static final int com_facebook_blue=0x7f070000;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color=0x7f070002;
        public static final int com_facebook_usersettingsfragment_connected_text_color=0x7f070001;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color=0x7f070003;
        public static final int com_facebook_loginview_text_color=0x7f070004;
        /** color to use for text color when background is dark */
        public static final int common_signin_btn_dark_text_default=0x7f070005;
        /** color to use for text color when background is dark and text color is disabled */
        public static final int common_signin_btn_dark_text_disabled=0x7f070007;
        /** color to use for text color when background is dark and text color is focused */
        public static final int common_signin_btn_dark_text_focused=0x7f070008;
        /** color to use for text color when background is dark and text color is pressed */
        public static final int common_signin_btn_dark_text_pressed=0x7f070006;
        /** default background color of the sign-in button */
        public static final int common_signin_btn_default_background=0x7f07000d;
        public static final int common_signin_btn_light_text_default=0x7f070009;
        public static final int common_signin_btn_light_text_disabled=0x7f07000b;
        public static final int common_signin_btn_light_text_focused=0x7f07000c;
        public static final int common_signin_btn_light_text_pressed=0x7f07000a;
        /** color of text for buttons with dark backgrounds */
        public static final int common_signin_btn_text_dark=0x7f07001e;
        /** color of text for buttons with light backgrounds */
        public static final int common_signin_btn_text_light=0x7f07001f;
        public static final int gold_bg_color=0x7f070018;
        public static final int platinum_bg_color=0x7f070017;
        public static final int silver_blue_bg_color=0x7f070019;
        public static final int silver_green_bg_color=0x7f07001b;
        public static final int silver_pink_bg_color=0x7f07001a;
        public static final int silver_yellow_bg_color=0x7f07001c;
        public static final int tab_line=0x7f070012;
        public static final int tab_transparent_highlight=0x7f070013;
        public static final int tab_transparent_dark=0x7f070014;
        public static final int tab_transparent_light=0x7f070015;
        public static final int gray=0x7f070016;
        public static final int black=0x7f070010;
        public static final int white=0x7f07000f;
        public static final int pink=0x7f070011;
        public static final int blue=0x7f07001d;
        public static final int common_action_bar_splitter=0x7f07000e;
    }
    public static final class dimen {
        public static final int com_facebook_usersettingsfragment_profile_picture_width=0x7f080000;
        public static final int com_facebook_usersettingsfragment_profile_picture_height=0x7f080001;
        public static final int com_facebook_loginview_padding_left=0x7f080002;
        public static final int com_facebook_loginview_padding_right=0x7f080003;
        public static final int com_facebook_loginview_padding_top=0x7f080004;
        public static final int com_facebook_loginview_padding_bottom=0x7f080005;
        public static final int com_facebook_loginview_width=0x7f080006;
        public static final int com_facebook_loginview_height=0x7f080007;
        public static final int com_facebook_loginview_text_size=0x7f080008;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f080009;
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f08000a;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f08000b;
        /** Default screen margins. */
        public static final int activity_horizontal_margin=0x7f08000c;
        public static final int activity_vertical_margin=0x7f08000d;
        public static final int location_component_bottom_margin=0x7f08000e;
        public static final int location_buttom_width=0x7f08000f;
        public static final int margin_left_for_resident_commercial_checkbox=0x7f080010;
        public static final int property_search_result_text_size=0x7f080011;
        public static final int property_view_content_width=0x7f080012;
        public static final int tab_text_size=0x7f080013;
        public static final int margin_right_property_share_image=0x7f080014;
        public static final int property_search_result_text_width=0x7f080015;
        public static final int tab_corner_radius=0x7f080016;
        public static final int tab_space=0x7f080017;
        public static final int tab_height=0x7f080018;
        public static final int tab_line_bottom=0x7f080019;
        public static final int tab_transparent_overlay_height=0x7f08001a;
    }
    public static final class drawable {
        public static final int com_facebook_button_check=0x7f020003;
        public static final int com_facebook_button_check_off=0x7f020004;
        public static final int com_facebook_button_check_on=0x7f020005;
        public static final int com_facebook_button_grey_focused=0x7f020006;
        public static final int com_facebook_button_grey_normal=0x7f020007;
        public static final int com_facebook_button_grey_pressed=0x7f020008;
        public static final int com_facebook_close=0x7f020009;
        public static final int com_facebook_icon=0x7f02000a;
        public static final int com_facebook_list_divider=0x7f02000b;
        public static final int com_facebook_list_section_header_background=0x7f02000c;
        public static final int com_facebook_loginbutton_blue=0x7f02000d;
        public static final int com_facebook_loginbutton_blue_focused=0x7f02000e;
        public static final int com_facebook_loginbutton_blue_normal=0x7f02000f;
        public static final int com_facebook_loginbutton_blue_pressed=0x7f020010;
        public static final int com_facebook_loginbutton_silver=0x7f020011;
        public static final int com_facebook_logo=0x7f020012;
        public static final int com_facebook_picker_item_background=0x7f020013;
        public static final int com_facebook_picker_list_focused=0x7f020014;
        public static final int com_facebook_picker_list_longpressed=0x7f020015;
        public static final int com_facebook_picker_list_pressed=0x7f020016;
        public static final int com_facebook_picker_list_selector=0x7f020017;
        public static final int com_facebook_picker_list_selector_background_transition=0x7f020018;
        public static final int com_facebook_picker_list_selector_disabled=0x7f020019;
        public static final int com_facebook_picker_top_button=0x7f02001a;
        public static final int com_facebook_place_default_icon=0x7f02001b;
        public static final int com_facebook_profile_default_icon=0x7f02001c;
        public static final int com_facebook_profile_picture_blank_portrait=0x7f02001d;
        public static final int com_facebook_profile_picture_blank_square=0x7f02001e;
        public static final int com_facebook_top_background=0x7f02001f;
        public static final int com_facebook_top_button=0x7f020020;
        public static final int com_facebook_usersettingsfragment_background_gradient=0x7f020021;
        public static final int common_signin_btn_icon_dark=0x7f020022;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020023;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020024;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020025;
        public static final int common_signin_btn_icon_disabled_light=0x7f020026;
        public static final int common_signin_btn_icon_focus_dark=0x7f020027;
        public static final int common_signin_btn_icon_focus_light=0x7f020028;
        public static final int common_signin_btn_icon_light=0x7f020029;
        public static final int common_signin_btn_icon_normal_dark=0x7f02002a;
        public static final int common_signin_btn_icon_normal_light=0x7f02002b;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02002c;
        public static final int common_signin_btn_icon_pressed_light=0x7f02002d;
        public static final int common_signin_btn_text_dark=0x7f02002e;
        public static final int common_signin_btn_text_disabled_dark=0x7f02002f;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020030;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020031;
        public static final int common_signin_btn_text_disabled_light=0x7f020032;
        public static final int common_signin_btn_text_focus_dark=0x7f020033;
        public static final int common_signin_btn_text_focus_light=0x7f020034;
        public static final int common_signin_btn_text_light=0x7f020035;
        public static final int common_signin_btn_text_normal_dark=0x7f020036;
        public static final int common_signin_btn_text_normal_light=0x7f020037;
        public static final int common_signin_btn_text_pressed_dark=0x7f020038;
        public static final int common_signin_btn_text_pressed_light=0x7f020039;
        public static final int tab_background=0x7f020061;
        public static final int tab_highlight=0x7f020062;
        public static final int tab_indicator=0x7f020063;
        public static final int tab_text_indicator=0x7f020064;
        public static final int facebook=0x7f020041;
        public static final int ic_expo=0x7f020045;
        public static final int ic_facebook=0x7f020046;
        public static final int ic_fav=0x7f020047;
        public static final int ic_launcher=0x7f020048;
        public static final int ic_map=0x7f020049;
        public static final int ic_plusone_medium_off_client=0x7f02004a;
        public static final int ic_plusone_small_off_client=0x7f02004b;
        public static final int ic_plusone_standard_off_client=0x7f02004c;
        public static final int ic_plusone_tall_off_client=0x7f02004d;
        public static final int ic_search=0x7f02004e;
        public static final int ic_signin=0x7f02004f;
        public static final int ic_twitter=0x7f020050;
        public static final int twitterbird=0x7f020065;
        public static final int heart_black=0x7f020043;
        public static final int heart_red=0x7f020044;
        public static final int indoor_sports=0x7f020052;
        public static final int kids_play_area=0x7f020053;
        public static final int landscaped_area=0x7f020054;
        public static final int outdoor_sports=0x7f020057;
        public static final int swimming_pool=0x7f020060;
        public static final int clubhouse_gym=0x7f020002;
        public static final int grey_patch=0x7f020042;
        public static final int icon=0x7f020051;
        public static final int logo=0x7f020056;
        public static final int bg=0x7f020000;
        public static final int cancel=0x7f020001;
        public static final int contact=0x7f02003a;
        public static final int dotted_line=0x7f02003c;
        public static final int dropdown=0x7f02003d;
        public static final int email=0x7f02003e;
        public static final int expo=0x7f02003f;
        public static final int expo_audi_grey=0x7f020040;
        public static final int done=0x7f02003b;
        public static final int leftp=0x7f020055;
        public static final int rightp=0x7f02005c;
        public static final int property_not_fav=0x7f02005a;
        public static final int property_finder=0x7f020059;
        public static final int property_fav=0x7f020058;
        public static final int right_arrow=0x7f02005b;
        public static final int settings=0x7f02005d;
        public static final int splash_screen=0x7f02005e;
        public static final int star=0x7f02005f;
    }
    public static final class id {
        /** Normal map type. Normal usually means streets and some facilities with
			   minimum colors and themes for context. */
        public static final int normal=0x7f060001;
        /** Hybrid map type. Hybrid is satellite data with a graphic overlay of
			   routes, names and places. */
        public static final int hybrid=0x7f060006;
        public static final int large=0x7f060002;
        /** No map type. There will be no tiles. */
        public static final int none=0x7f060003;
        /** Satellite map type. Satellite type offers high resolution satellite
			   imagery with out labels */
        public static final int satellite=0x7f060004;
        public static final int small=0x7f060000;
        /** Terrain map type. Terrain mapping shows more granular detail of the
			   area and some street information like normal mapping. */
        public static final int terrain=0x7f060005;
        public static final int com_facebook_picker_image=0x7f060013;
        public static final int picker_subtitle=0x7f06001f;
        public static final int search_box=0x7f06001e;
        public static final int com_facebook_picker_title=0x7f060015;
        public static final int com_facebook_picker_checkbox=0x7f060012;
        public static final int com_facebook_picker_divider=0x7f06001a;
        public static final int fragmentTitle=0x7f060023;
        public static final int fragmentContent=0x7f060024;
        public static final int com_facebook_usersettingsfragment_profile_name=0x7f060021;
        public static final int btnFbLogin=0x7f060008;
        public static final int com_facebook_picker_done_button=0x7f060019;
        public static final int com_facebook_usersettingsfragment_logo_image=0x7f060020;
        public static final int chk1BHK=0x7f06010a;
        public static final int chk2BHK=0x7f06010b;
        public static final int chk34BHK=0x7f06010c;
        public static final int chkClubhouse=0x7f060115;
        public static final int chkComm1000To2500=0x7f060110;
        public static final int chkComm2500To5000=0x7f060111;
        public static final int chkCommAbove5000=0x7f060112;
        public static final int chkCommBelow1000=0x7f06010f;
        public static final int chkCommercial=0x7f06010e;
        public static final int chkIndoorSports=0x7f060118;
        public static final int chkKidsPlayArea=0x7f060119;
        public static final int chkLandscappedArea=0x7f06011a;
        public static final int chkOtherBHK=0x7f06010d;
        public static final int chkOutdoorSports=0x7f060117;
        public static final int chkRememberMe=0x7f060124;
        public static final int chkResident=0x7f060109;
        public static final int chkSwimmingPool=0x7f060116;
        public static final int gvProperties=0x7f0600e3;
        public static final int imgClubhouseGym=0x7f0600fa;
        public static final int imgFav=0x7f06002a;
        public static final int imgIndoorSports=0x7f0600f9;
        public static final int imgKidsPlayArea=0x7f0600f7;
        public static final int imgLandscapedArea=0x7f0600f6;
        public static final int imgOutdoorSports=0x7f0600f5;
        public static final int imgSwimmingPool=0x7f0600f8;
        public static final int linProperty=0x7f060029;
        public static final int map=0x7f0600e0;
        public static final int twitter_login_web_view=0x7f06000c;
        public static final int txtTitle=0x7f06000d;
        public static final int com_facebook_login_activity_progress_bar=0x7f060010;
        public static final int btnMaxPrice=0x7f060114;
        public static final int btnMinPrice=0x7f060113;
        public static final int btnSelectLocation=0x7f060108;
        public static final int tvPassword=0x7f060128;
        public static final int tvConfirmPassword=0x7f060129;
        public static final int btnLogin=0x7f060126;
        public static final int btnSignup=0x7f060125;
        public static final int buttonUpdateStatus=0x7f060135;
        public static final int expoFragment=0x7f060032;
        public static final int gvDeveloper=0x7f060028;
        public static final int btnHome=0x7f060130;
        public static final int btnCancel=0x7f060030;
        public static final int btnDone=0x7f060031;
        public static final int imgDevImg=0x7f060025;
        public static final int text_view_tab_title=0x7f06012f;
        public static final int image_view_tab_icon=0x7f06012e;
        public static final int textViewUserName=0x7f060132;
        public static final int textViewStatus=0x7f060133;
        public static final int editTextStatus=0x7f060134;
        public static final int btnfacebook=0x7f060007;
        public static final int btntwitter=0x7f060009;
        public static final int txtCity=0x7f06012b;
        public static final int txtConfirmPassword=0x7f06012a;
        public static final int txtCountry=0x7f06012c;
        public static final int txtDevName=0x7f0600ec;
        public static final int txtDeveloperMainName=0x7f060026;
        public static final int txtName=0x7f060127;
        public static final int txtDeveloperName=0x7f06002d;
        public static final int txtEmail=0x7f060122;
        public static final int txtRequestSignIn=0x7f0600e4;
        public static final int txtLocation=0x7f06002e;
        public static final int txtLoading=0x7f060101;
        public static final int txtPhoneNo=0x7f06012d;
        public static final int txtPassword=0x7f060123;
        public static final int txtPrice=0x7f0600e2;
        public static final int txtPropertyName=0x7f06002c;
        public static final int txtType=0x7f06002f;
        public static final int imgExpo=0x7f060034;
        public static final int imgPropertyImage=0x7f06002b;
        public static final int imgRight=0x7f0600eb;
        public static final int imgLeft=0x7f0600ea;
        public static final int btnToProperty=0x7f0600e1;
        public static final int btnExpo=0x7f0600df;
        public static final int btnPropertyFinder=0x7f0600de;
        public static final int btnFav=0x7f0600e5;
        public static final int btnFb=0x7f0600e6;
        public static final int btnTwitter=0x7f0600e7;
        public static final int btnDeveloper=0x7f06011b;
        public static final int btnEmail=0x7f0600e9;
        public static final int btnProperty=0x7f06011c;
        public static final int btnContact=0x7f0600e8;
        public static final int btnFilter=0x7f060033;
        public static final int btnContactSupport=0x7f06011d;
        public static final int btnAboutMCHI=0x7f06011f;
        public static final int btnTellAFriend=0x7f06011e;
        public static final int btnPrivacyPolicy=0x7f060121;
        public static final int btnAboutVirtualExpo=0x7f060120;
        public static final int btnLogout=0x7f060136;
        public static final int btnSettings=0x7f060131;
        public static final int txtDevloperOffice=0x7f060027;
        public static final int txtStructuralConsulatant=0x7f060107;
        public static final int txtLiasonArchitech=0x7f060106;
        public static final int txtArchitechDesign=0x7f060105;
        public static final int txtProjectType=0x7f0600f0;
        public static final int txtConsultant=0x7f060103;
        public static final int txtContractors=0x7f060104;
        public static final int txtAmenities=0x7f0600f4;
        public static final int txtSchemesAvailable=0x7f0600f3;
        public static final int txtApprovedByBanks=0x7f0600f2;
        public static final int txtPossessionDate=0x7f0600ff;
        public static final int txtViewFromFloor=0x7f060102;
        public static final int txtFlatType=0x7f060100;
        public static final int txtInternalAmenities=0x7f0600fb;
        public static final int txtFloorRise=0x7f0600fd;
        public static final int txtTypeOfDevelopment=0x7f0600fc;
        public static final int txtStartLaunchDate=0x7f0600fe;
        public static final int txtPriceINR=0x7f0600f1;
        public static final int txtProximityToStation=0x7f0600ef;
        public static final int txtNearbyLandmark=0x7f0600ee;
        public static final int txtAddress=0x7f0600ed;
        public static final int com_facebook_picker_activity_circle=0x7f06000f;
        public static final int com_facebook_picker_title_bar=0x7f06001c;
        public static final int com_facebook_picker_title_bar_stub=0x7f06001b;
        public static final int com_facebook_picker_checkbox_stub=0x7f060016;
        public static final int com_facebook_picker_list_section_header=0x7f060017;
        public static final int com_facebook_picker_list_view=0x7f06000e;
        public static final int com_facebook_picker_profile_pic_stub=0x7f060014;
        public static final int com_facebook_picker_row_activity_circle=0x7f060011;
        public static final int com_facebook_picker_top_bar=0x7f060018;
        public static final int com_facebook_placepickerfragment_search_box_stub=0x7f06001d;
        public static final int com_facebook_usersettingsfragment_login_button=0x7f060022;
        public static final int containerFacebook=0x7f06000a;
        public static final int containerTwitter=0x7f06000b;
        public static final int frgTitleBar=0x7f0600dd;
        public static final int G1=0x7f060048;
        public static final int G10=0x7f06004d;
        public static final int G11=0x7f060068;
        public static final int G12=0x7f06004e;
        public static final int G13=0x7f060059;
        public static final int G14=0x7f06004f;
        public static final int G15=0x7f060058;
        public static final int G16=0x7f060050;
        public static final int G17=0x7f060057;
        public static final int G18=0x7f060051;
        public static final int G19=0x7f060056;
        public static final int G2=0x7f060049;
        public static final int G20=0x7f060052;
        public static final int G21=0x7f060055;
        public static final int G22=0x7f060054;
        public static final int G23=0x7f060053;
        public static final int G24=0x7f06005f;
        public static final int G25=0x7f06005e;
        public static final int G26=0x7f060060;
        public static final int G27=0x7f060065;
        public static final int G28=0x7f060061;
        public static final int G29=0x7f06005d;
        public static final int G3=0x7f060069;
        public static final int G30=0x7f060064;
        public static final int G31=0x7f06005c;
        public static final int G32=0x7f060063;
        public static final int G33=0x7f06005b;
        public static final int G34=0x7f060062;
        public static final int G35=0x7f06005a;
        public static final int G4=0x7f06004a;
        public static final int G5=0x7f060066;
        public static final int G6=0x7f06004b;
        public static final int G7=0x7f060047;
        public static final int G8=0x7f06004c;
        public static final int G9=0x7f060067;
        public static final int GP1=0x7f060035;
        public static final int P1=0x7f060046;
        public static final int P10=0x7f06003a;
        public static final int P11=0x7f060041;
        public static final int P12=0x7f06003b;
        public static final int P13=0x7f060040;
        public static final int P14=0x7f06003c;
        public static final int P15=0x7f06003f;
        public static final int P16=0x7f06003d;
        public static final int P17=0x7f06003e;
        public static final int P2=0x7f060036;
        public static final int P3=0x7f060045;
        public static final int P4=0x7f060037;
        public static final int P5=0x7f060044;
        public static final int P6=0x7f060038;
        public static final int P7=0x7f060043;
        public static final int P8=0x7f060039;
        public static final int P9=0x7f060042;
        public static final int SA1=0x7f06006a;
        public static final int SA10=0x7f060073;
        public static final int SA11=0x7f060074;
        public static final int SA12=0x7f060075;
        public static final int SA13=0x7f060076;
        public static final int SA14=0x7f060077;
        public static final int SA15=0x7f060078;
        public static final int SA15A=0x7f0600da;
        public static final int SA16=0x7f060079;
        public static final int SA17=0x7f0600dc;
        public static final int SA17A=0x7f0600db;
        public static final int SA18=0x7f06007a;
        public static final int SA19=0x7f06007b;
        public static final int SA2=0x7f06006b;
        public static final int SA20=0x7f06007c;
        public static final int SA21=0x7f06007d;
        public static final int SA22=0x7f06007e;
        public static final int SA23=0x7f06007f;
        public static final int SA24=0x7f060080;
        public static final int SA25=0x7f060081;
        public static final int SA26=0x7f060082;
        public static final int SA27=0x7f060085;
        public static final int SA28=0x7f060083;
        public static final int SA29=0x7f060086;
        public static final int SA3=0x7f06006c;
        public static final int SA30=0x7f060084;
        public static final int SA4=0x7f06006d;
        public static final int SA5=0x7f06006f;
        public static final int SA6=0x7f06006e;
        public static final int SA7=0x7f060070;
        public static final int SA8=0x7f060071;
        public static final int SA9=0x7f060072;
        public static final int SA9A=0x7f0600d7;
        public static final int SA9B=0x7f0600d8;
        public static final int SA9C=0x7f0600d9;
        public static final int SB1=0x7f060087;
        public static final int SB10=0x7f06008d;
        public static final int SB11=0x7f060093;
        public static final int SB12=0x7f06008e;
        public static final int SB13=0x7f060094;
        public static final int SB14=0x7f06008f;
        public static final int SB15=0x7f060090;
        public static final int SB16=0x7f060095;
        public static final int SB17=0x7f060096;
        public static final int SB2=0x7f060088;
        public static final int SB3=0x7f060089;
        public static final int SB4=0x7f06008a;
        public static final int SB5=0x7f06008b;
        public static final int SB6=0x7f060091;
        public static final int SB7=0x7f060097;
        public static final int SB8=0x7f06008c;
        public static final int SB9=0x7f060092;
        public static final int SC1=0x7f0600a1;
        public static final int SC10=0x7f0600a0;
        public static final int SC11=0x7f0600a2;
        public static final int SC12=0x7f0600ab;
        public static final int SC13=0x7f0600a3;
        public static final int SC14=0x7f0600a4;
        public static final int SC15=0x7f0600a5;
        public static final int SC16=0x7f0600a6;
        public static final int SC17=0x7f0600a7;
        public static final int SC18=0x7f0600a8;
        public static final int SC19=0x7f0600a9;
        public static final int SC2=0x7f060098;
        public static final int SC20=0x7f0600aa;
        public static final int SC21=0x7f0600ac;
        public static final int SC22=0x7f0600ad;
        public static final int SC23=0x7f0600ae;
        public static final int SC24=0x7f0600af;
        public static final int SC25=0x7f0600b0;
        public static final int SC26=0x7f0600b1;
        public static final int SC27=0x7f0600b2;
        public static final int SC28=0x7f0600b3;
        public static final int SC29=0x7f0600b4;
        public static final int SC3=0x7f060099;
        public static final int SC30=0x7f0600b5;
        public static final int SC31=0x7f0600b6;
        public static final int SC32=0x7f0600b7;
        public static final int SC33=0x7f0600b8;
        public static final int SC34=0x7f0600b9;
        public static final int SC35=0x7f0600ba;
        public static final int SC36=0x7f0600bb;
        public static final int SC37=0x7f0600bc;
        public static final int SC38=0x7f0600bd;
        public static final int SC39=0x7f0600be;
        public static final int SC4=0x7f06009a;
        public static final int SC40=0x7f0600bf;
        public static final int SC41=0x7f0600c0;
        public static final int SC42=0x7f0600c1;
        public static final int SC43=0x7f0600c2;
        public static final int SC44=0x7f0600c7;
        public static final int SC45=0x7f0600c6;
        public static final int SC46=0x7f0600c5;
        public static final int SC47=0x7f0600c4;
        public static final int SC48=0x7f0600c3;
        public static final int SC49=0x7f0600c8;
        public static final int SC5=0x7f06009b;
        public static final int SC50=0x7f0600c9;
        public static final int SC51=0x7f0600ca;
        public static final int SC52=0x7f0600cb;
        public static final int SC53=0x7f0600cc;
        public static final int SC54=0x7f0600cd;
        public static final int SC55=0x7f0600ce;
        public static final int SC56=0x7f0600cf;
        public static final int SC57=0x7f0600d0;
        public static final int SC58=0x7f0600d1;
        public static final int SC59=0x7f0600d2;
        public static final int SC6=0x7f06009c;
        public static final int SC60=0x7f0600d3;
        public static final int SC61=0x7f0600d4;
        public static final int SC62=0x7f0600d5;
        public static final int SC63=0x7f0600d6;
        public static final int SC7=0x7f06009d;
        public static final int SC8=0x7f06009e;
        public static final int SC9=0x7f06009f;
    }
    public static final class layout {
        public static final int com_facebook_friendpickerfragment=0x7f030007;
        public static final int com_facebook_login_activity_layout=0x7f030008;
        public static final int com_facebook_picker_activity_circle_row=0x7f030009;
        public static final int com_facebook_picker_checkbox=0x7f03000a;
        public static final int com_facebook_picker_image=0x7f03000b;
        public static final int com_facebook_picker_list_row=0x7f03000c;
        public static final int com_facebook_picker_list_section_header=0x7f03000d;
        public static final int com_facebook_picker_search_box=0x7f03000e;
        public static final int com_facebook_picker_title_bar=0x7f03000f;
        public static final int com_facebook_picker_title_bar_stub=0x7f030010;
        public static final int com_facebook_placepickerfragment=0x7f030011;
        public static final int com_facebook_placepickerfragment_list_row=0x7f030012;
        public static final int com_facebook_usersettingsfragment=0x7f030013;
        public static final int contact_activity=0x7f030014;
        public static final int developer_detail_fragment=0x7f030015;
        public static final int developer_grid_row=0x7f030016;
        public static final int done_cancel_header=0x7f030017;
        public static final int expo=0x7f030018;
        public static final int expo_fragment=0x7f030019;
        public static final int favourite_activity=0x7f03001a;
        public static final int home_fragment=0x7f03001b;
        public static final int map_fragment=0x7f03001d;
        public static final int map_info_window=0x7f03001e;
        public static final int property_grid_row=0x7f03001f;
        public static final int property_search_result_fragment=0x7f030020;
        public static final int property_view_fragment=0x7f030021;
        public static final int search_activity=0x7f030022;
        public static final int search_fragment=0x7f030023;
        public static final int settings_dialog=0x7f030024;
        public static final int sign_in_activity=0x7f030025;
        public static final int sign_in_fragment=0x7f030026;
        public static final int signup_fragment=0x7f030027;
        public static final int splash_activity=0x7f030028;
        public static final int tab_indicator=0x7f030029;
        public static final int title_bar_fragment=0x7f03002a;
        public static final int welcome_fragment=0x7f03002c;
        public static final int activity_postfacebook=0x7f030000;
        public static final int activity_postfacebookgarbage=0x7f030001;
        public static final int activity_posttwitter=0x7f030002;
        public static final int activity_shareviaintent=0x7f030003;
        public static final int activity_sharevialib=0x7f030004;
        public static final int activity_twitter_login=0x7f030005;
        public static final int blank_header=0x7f030006;
        public static final int main=0x7f03001c;
        public static final int twitter=0x7f03002b;
    }
    public static final class string {
        public static final int action_settings=0x7f04009b;
        public static final int developer=0x7f04003f;
        public static final int locations=0x7f040041;
        public static final int type=0x7f040042;
        public static final int residential=0x7f040043;
        public static final int commercial=0x7f040044;
        public static final int price=0x7f040045;
        public static final int and=0x7f04003c;
        public static final int club_house_gym=0x7f040047;
        public static final int outdoor_sports=0x7f040049;
        public static final int indoor_sports=0x7f04004a;
        public static final int kids_play_area=0x7f04004b;
        public static final int landscaped_areas=0x7f04004c;
        public static final int minimum=0x7f04004d;
        public static final int maximum=0x7f04004e;
        public static final int swimming_pool=0x7f040048;
        public static final int data_connection_not_available=0x7f04004f;
        public static final int loading=0x7f040050;
        public static final int done=0x7f040051;
        public static final int cancel=0x7f040052;
        public static final int bhk_1=0x7f040053;
        public static final int bhk_2=0x7f040054;
        public static final int bhk_3_4=0x7f040055;
        public static final int bhk_others=0x7f040056;
        public static final int comm_below_1000=0x7f040057;
        public static final int comm_1000_2500=0x7f040058;
        public static final int comm_2500_5000=0x7f040059;
        public static final int comm_above_5000=0x7f04005a;
        public static final int no_results_found=0x7f04005b;
        public static final int favourite=0x7f04005c;
        public static final int favourites=0x7f04005d;
        public static final int property_result=0x7f04005e;
        public static final int contact_us=0x7f04005f;
        public static final int contact_us_ack=0x7f040060;
        public static final int location=0x7f040061;
        public static final int property_address=0x7f040062;
        public static final int nearby_landmarks=0x7f040063;
        public static final int proximity_to_nearest_station=0x7f040064;
        public static final int project_type=0x7f040065;
        public static final int price_inr=0x7f040066;
        public static final int appoved_by_banks=0x7f040067;
        public static final int schemes_available=0x7f040068;
        public static final int amenities=0x7f040046;
        public static final int internal_amenities=0x7f04006a;
        public static final int type_of_development=0x7f04006b;
        public static final int floor_rise=0x7f04006c;
        public static final int no_of_floors=0x7f04006f;
        public static final int posession_date=0x7f040070;
        public static final int flat_type=0x7f040071;
        public static final int property_loading=0x7f040072;
        public static final int view_from_floor=0x7f040073;
        public static final int project_start_launch_date=0x7f04006d;
        public static final int structure_complex=0x7f04006e;
        public static final int property_amenities=0x7f040069;
        public static final int consultants=0x7f040074;
        public static final int contractors=0x7f040075;
        public static final int architech_design=0x7f040076;
        public static final int structural_consultant=0x7f040078;
        public static final int liason_architech=0x7f040077;
        public static final int name=0x7f040080;
        public static final int email=0x7f04007b;
        public static final int password=0x7f04007c;
        public static final int rememberMe=0x7f04007d;
        public static final int signin=0x7f04007a;
        public static final int login=0x7f04007e;
        public static final int property_name=0x7f040079;
        public static final int expo_tab_text=0x7f040037;
        public static final int favourites_tab_text=0x7f040038;
        public static final int map_tab_text=0x7f040036;
        public static final int sign_in_tab_text=0x7f040039;
        public static final int property_finder_title=0x7f04003b;
        public static final int property_search=0x7f04003e;
        public static final int settings=0x7f04003a;
        public static final int app_name=0x7f040034;
        public static final int search_tab_text=0x7f040035;
        public static final int expo_title=0x7f04003d;
        public static final int signup=0x7f04007f;
        public static final int property_remove_favourite=0x7f040091;
        public static final int reset_filter=0x7f0400a0;
        public static final int signin_to_view_favourite=0x7f040092;
        public static final int signin_to_set_favourite=0x7f040093;
        public static final int login_access_denied=0x7f040089;
        public static final int click_below_to_logout=0x7f040094;
        public static final int contact_Support=0x7f040095;
        public static final int enter_valid_login=0x7f040088;
        public static final int manditory_fields=0x7f040087;
        public static final int signup_email=0x7f040081;
        public static final int signup_password=0x7f040082;
        public static final int signup_confirm_password=0x7f040083;
        public static final int signup_phone_no=0x7f040086;
        public static final int signup_country=0x7f040085;
        public static final int signup_city=0x7f040084;
        public static final int invalid_signup=0x7f04008a;
        public static final int invalid_password_signup=0x7f04008b;
        public static final int unable_to_signup=0x7f04008c;
        public static final int signup_success=0x7f04008d;
        public static final int welcome=0x7f04008f;
        public static final int logout=0x7f04008e;
        public static final int tell_a_friend=0x7f040096;
        public static final int about_mchi=0x7f040097;
        public static final int about_virtual_expo=0x7f040098;
        public static final int privacy_policy=0x7f040099;
        public static final int title_activity_contact=0x7f04009a;
        public static final int filter=0x7f04009c;
        public static final int post_success=0x7f04009d;
        public static final int post_error=0x7f04009e;
        public static final int developer_name=0x7f04009f;
        public static final int property_set_favourite=0x7f040090;
        public static final int sign_out=0x7f0400a1;
        public static final int property=0x7f040040;
        public static final int app_id=0x7f040033;
        public static final int twitter_login_activity_name=0x7f040000;
        public static final int com_facebook_choose_friends=0x7f040010;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f040001;
        public static final int com_facebook_internet_permission_error_message=0x7f040014;
        public static final int com_facebook_internet_permission_error_title=0x7f040013;
        public static final int com_facebook_loading=0x7f040012;
        public static final int com_facebook_loginview_cancel_action=0x7f040007;
        public static final int com_facebook_loginview_log_in_button=0x7f040003;
        public static final int com_facebook_loginview_log_out_action=0x7f040006;
        public static final int com_facebook_loginview_log_out_button=0x7f040002;
        public static final int com_facebook_loginview_logged_in_as=0x7f040004;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f040005;
        public static final int com_facebook_logo_content_description=0x7f040008;
        public static final int com_facebook_nearby=0x7f040011;
        public static final int com_facebook_picker_done_button_text=0x7f04000f;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format=0x7f04000d;
        public static final int com_facebook_placepicker_subtitle_format=0x7f04000c;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format=0x7f04000e;
        public static final int com_facebook_requesterror_password_changed=0x7f040017;
        public static final int com_facebook_requesterror_permissions=0x7f040019;
        public static final int com_facebook_requesterror_reconnect=0x7f040018;
        public static final int com_facebook_requesterror_relogin=0x7f040016;
        public static final int com_facebook_requesterror_web_login=0x7f040015;
        public static final int com_facebook_usersettingsfragment_log_in_button=0x7f040009;
        public static final int com_facebook_usersettingsfragment_logged_in=0x7f04000a;
        public static final int com_facebook_usersettingsfragment_not_logged_in=0x7f04000b;
        public static final int common_google_play_services_enable_button=0x7f040020;
        public static final int common_google_play_services_enable_text=0x7f04001f;
        public static final int common_google_play_services_enable_title=0x7f04001e;
        public static final int common_google_play_services_install_button=0x7f04001d;
        public static final int common_google_play_services_install_text_phone=0x7f04001b;
        public static final int common_google_play_services_install_text_tablet=0x7f04001c;
        public static final int common_google_play_services_install_title=0x7f04001a;
        public static final int common_google_play_services_invalid_account_text=0x7f040026;
        public static final int common_google_play_services_invalid_account_title=0x7f040025;
        public static final int common_google_play_services_network_error_text=0x7f040024;
        public static final int common_google_play_services_network_error_title=0x7f040023;
        public static final int common_google_play_services_unknown_issue=0x7f040027;
        public static final int common_google_play_services_unsupported_text=0x7f040029;
        public static final int common_google_play_services_unsupported_title=0x7f040028;
        public static final int common_google_play_services_update_button=0x7f04002a;
        public static final int common_google_play_services_update_text=0x7f040022;
        public static final int common_google_play_services_update_title=0x7f040021;
        public static final int common_signin_button_text=0x7f04002b;
        public static final int common_signin_button_text_long=0x7f04002c;
        public static final int auth_client_needs_enabling_title=0x7f04002e;
        public static final int auth_client_needs_installation_title=0x7f04002f;
        public static final int auth_client_needs_update_title=0x7f040030;
        public static final int auth_client_play_services_err_notification_msg=0x7f040031;
        public static final int auth_client_requested_by_msg=0x7f040032;
        public static final int auth_client_using_bad_version_title=0x7f04002d;
    }
    public static final class style {
        /** Base application theme. */
        public static final int AppBaseTheme=0x7f050000;
        /** Application theme. */
        public static final int AppTheme=0x7f050001;
        public static final int app_theme=0x7f050004;
        public static final int com_facebook_loginview_default_style=0x7f050002;
        public static final int com_facebook_loginview_silver_style=0x7f050003;
    }
    public static final class styleable {
        /**
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #MapAttrs_cameraBearing net.alberel.android.app:cameraBearing}</code></td><td>float indicating the initial compass orientation of the camera</td></tr>
         <tr><td><code>{@link #MapAttrs_cameraTargetLat net.alberel.android.app:cameraTargetLat}</code></td><td>float indicating the latitude of the camera's target</td></tr>
         <tr><td><code>{@link #MapAttrs_cameraTargetLng net.alberel.android.app:cameraTargetLng}</code></td><td>float indicating the longitude of the camera's target</td></tr>
         <tr><td><code>{@link #MapAttrs_cameraTilt net.alberel.android.app:cameraTilt}</code></td><td>float indicating the initial tilt of the camera</td></tr>
         <tr><td><code>{@link #MapAttrs_cameraZoom net.alberel.android.app:cameraZoom}</code></td><td>float indicating the initial zoom of the camera</td></tr>
         <tr><td><code>{@link #MapAttrs_mapType net.alberel.android.app:mapType}</code></td><td>integer (normal, satellite, hybrid, terrain) indicating the initial map type</td></tr>
         <tr><td><code>{@link #MapAttrs_uiCompass net.alberel.android.app:uiCompass}</code></td><td>boolean indicating whether the compass should be enabled</td></tr>
         <tr><td><code>{@link #MapAttrs_uiRotateGestures net.alberel.android.app:uiRotateGestures}</code></td><td>boolean indicating whether rotation should be enabled</td></tr>
         <tr><td><code>{@link #MapAttrs_uiScrollGestures net.alberel.android.app:uiScrollGestures}</code></td><td>boolean indicating whether scrolling should be enabled</td></tr>
         <tr><td><code>{@link #MapAttrs_uiTiltGestures net.alberel.android.app:uiTiltGestures}</code></td><td>boolean indicating whether tilting should be enabled</td></tr>
         <tr><td><code>{@link #MapAttrs_uiZoomControls net.alberel.android.app:uiZoomControls}</code></td><td>boolean indicating whether zoom controls should be enabled</td></tr>
         <tr><td><code>{@link #MapAttrs_uiZoomGestures net.alberel.android.app:uiZoomGestures}</code></td><td>boolean indicating whether zoom gestures should be enabled</td></tr>
         <tr><td><code>{@link #MapAttrs_useViewLifecycle net.alberel.android.app:useViewLifecycle}</code></td><td>boolean indicating that the map should implicitly handle the Activity
			   or Fragment lifecycle of the GoogleMap instance.</td></tr>
         <tr><td><code>{@link #MapAttrs_zOrderOnTop net.alberel.android.app:zOrderOnTop}</code></td><td>boolean indicating whether the map should overlap the views that create
			   the surface.</td></tr>
         </table>
         @see #MapAttrs_cameraBearing
         @see #MapAttrs_cameraTargetLat
         @see #MapAttrs_cameraTargetLng
         @see #MapAttrs_cameraTilt
         @see #MapAttrs_cameraZoom
         @see #MapAttrs_mapType
         @see #MapAttrs_uiCompass
         @see #MapAttrs_uiRotateGestures
         @see #MapAttrs_uiScrollGestures
         @see #MapAttrs_uiTiltGestures
         @see #MapAttrs_uiZoomControls
         @see #MapAttrs_uiZoomGestures
         @see #MapAttrs_useViewLifecycle
         @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs={0x7f010012,0x7f010013,0x7f010014,0x7f010015
                ,0x7f010016,0x7f010017,0x7f010018,0x7f010019
                ,0x7f01001a,0x7f01001b,0x7f01001c,0x7f01001d
                ,0x7f01001e,0x7f01001f};
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
        /**
         Attributes that can be used with a com_facebook_friend_picker_fragment.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #com_facebook_friend_picker_fragment_multi_select net.alberel.android.app:multi_select}</code></td><td></td></tr>
         </table>
         @see #com_facebook_friend_picker_fragment_multi_select
         */
        public static final int[] com_facebook_friend_picker_fragment={0x7f010007};
        public static final int com_facebook_friend_picker_fragment_multi_select=0;
        /**
         Attributes that can be used with a com_facebook_login_view.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #com_facebook_login_view_confirm_logout net.alberel.android.app:confirm_logout}</code></td><td></td></tr>
         <tr><td><code>{@link #com_facebook_login_view_fetch_user_info net.alberel.android.app:fetch_user_info}</code></td><td></td></tr>
         <tr><td><code>{@link #com_facebook_login_view_login_text net.alberel.android.app:login_text}</code></td><td></td></tr>
         <tr><td><code>{@link #com_facebook_login_view_logout_text net.alberel.android.app:logout_text}</code></td><td></td></tr>
         </table>
         @see #com_facebook_login_view_confirm_logout
         @see #com_facebook_login_view_fetch_user_info
         @see #com_facebook_login_view_login_text
         @see #com_facebook_login_view_logout_text
         */
        public static final int[] com_facebook_login_view={0x7f01000c,0x7f01000d,0x7f01000e,0x7f01000f};
        public static final int com_facebook_login_view_confirm_logout=0;
        public static final int com_facebook_login_view_fetch_user_info=1;
        public static final int com_facebook_login_view_login_text=2;
        public static final int com_facebook_login_view_logout_text=3;
        /**
         Attributes that can be used with a com_facebook_picker_fragment.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #com_facebook_picker_fragment_done_button_background net.alberel.android.app:done_button_background}</code></td><td></td></tr>
         <tr><td><code>{@link #com_facebook_picker_fragment_done_button_text net.alberel.android.app:done_button_text}</code></td><td></td></tr>
         <tr><td><code>{@link #com_facebook_picker_fragment_extra_fields net.alberel.android.app:extra_fields}</code></td><td></td></tr>
         <tr><td><code>{@link #com_facebook_picker_fragment_show_pictures net.alberel.android.app:show_pictures}</code></td><td></td></tr>
         <tr><td><code>{@link #com_facebook_picker_fragment_show_title_bar net.alberel.android.app:show_title_bar}</code></td><td></td></tr>
         <tr><td><code>{@link #com_facebook_picker_fragment_title_bar_background net.alberel.android.app:title_bar_background}</code></td><td></td></tr>
         <tr><td><code>{@link #com_facebook_picker_fragment_title_text net.alberel.android.app:title_text}</code></td><td></td></tr>
         </table>
         @see #com_facebook_picker_fragment_done_button_background
         @see #com_facebook_picker_fragment_done_button_text
         @see #com_facebook_picker_fragment_extra_fields
         @see #com_facebook_picker_fragment_show_pictures
         @see #com_facebook_picker_fragment_show_title_bar
         @see #com_facebook_picker_fragment_title_bar_background
         @see #com_facebook_picker_fragment_title_text
         */
        public static final int[] com_facebook_picker_fragment={0x7f010000,0x7f010001,0x7f010002,0x7f010003
                ,0x7f010004,0x7f010005,0x7f010006};
        public static final int com_facebook_picker_fragment_done_button_background=6;
        public static final int com_facebook_picker_fragment_done_button_text=4;
        public static final int com_facebook_picker_fragment_extra_fields=1;
        public static final int com_facebook_picker_fragment_show_pictures=0;
        public static final int com_facebook_picker_fragment_show_title_bar=2;
        public static final int com_facebook_picker_fragment_title_bar_background=5;
        public static final int com_facebook_picker_fragment_title_text=3;
        /**
         Attributes that can be used with a com_facebook_place_picker_fragment.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #com_facebook_place_picker_fragment_radius_in_meters net.alberel.android.app:radius_in_meters}</code></td><td></td></tr>
         <tr><td><code>{@link #com_facebook_place_picker_fragment_results_limit net.alberel.android.app:results_limit}</code></td><td></td></tr>
         <tr><td><code>{@link #com_facebook_place_picker_fragment_search_text net.alberel.android.app:search_text}</code></td><td></td></tr>
         <tr><td><code>{@link #com_facebook_place_picker_fragment_show_search_box net.alberel.android.app:show_search_box}</code></td><td></td></tr>
         </table>
         @see #com_facebook_place_picker_fragment_radius_in_meters
         @see #com_facebook_place_picker_fragment_results_limit
         @see #com_facebook_place_picker_fragment_search_text
         @see #com_facebook_place_picker_fragment_show_search_box
         */
        public static final int[] com_facebook_place_picker_fragment={0x7f010008,0x7f010009,0x7f01000a,0x7f01000b};
        public static final int com_facebook_place_picker_fragment_radius_in_meters=0;
        public static final int com_facebook_place_picker_fragment_results_limit=1;
        public static final int com_facebook_place_picker_fragment_search_text=2;
        public static final int com_facebook_place_picker_fragment_show_search_box=3;
        /**
         Attributes that can be used with a com_facebook_profile_picture_view.
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #com_facebook_profile_picture_view_is_cropped net.alberel.android.app:is_cropped}</code></td><td></td></tr>
         <tr><td><code>{@link #com_facebook_profile_picture_view_preset_size net.alberel.android.app:preset_size}</code></td><td></td></tr>
         </table>
         @see #com_facebook_profile_picture_view_is_cropped
         @see #com_facebook_profile_picture_view_preset_size
         */
        public static final int[] com_facebook_profile_picture_view={0x7f010010,0x7f010011};
        public static final int com_facebook_profile_picture_view_is_cropped=1;
        public static final int com_facebook_profile_picture_view_preset_size=0;
    }
}
