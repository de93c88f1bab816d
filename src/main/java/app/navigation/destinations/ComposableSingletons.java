/*
 * Creates each composable lambda once, as a static final field that wraps a destination body in a
 * ComposableLambdaImpl with a fixed integer key and tracking set to false. Callers read these
 * fields instead of building a lambda on every composition, so each read returns the same instance
 * with the same key. The bodies come from several places: DestinationContent's companion getters,
 * ScreenContentFactory constants, DestinationRenderer and ComposableDestination fields, the two
 * ScreenDestination constants, ComposeLambdas, and a handful of INSTANCE singletons. Reading any
 * one field runs the class initializer, which builds all of the fields in declaration order and
 * loads every class named here.
 */
package app.navigation.destinations;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Shared composable lambdas for the navigation destinations. */

public abstract class ComposableSingletons {
    /**
     * The first argument is the group key that Compose records for this lambda. It ties the lambda
     * to its place in the composition, so keep each field's key as it is when editing. The second
     * argument, false, turns tracking off, so the lambda does not register its callers for
     * invalidation. That fits here because a final field never receives a new block.
     */
    public static final ComposableLambdaImpl lambda34 = new ComposableLambdaImpl(-196215175, false, DestinationContent.Companion.getDestinationZero());
    /**
     * The companion getter runs only once, while this class initializes. The field keeps the
     * object the getter returned at that moment, so anything that later changes behind the getter
     * does not reach this lambda.
     */
    public static final ComposableLambdaImpl lambda67 = new ComposableLambdaImpl(-2007123060, false, DestinationContent.Companion.getDestinationOne());

    /**
     * The number in a field name follows neither declaration order nor the destination it wraps.
     * For example, lambda86 wraps getDestinationTwo and lambda48 wraps getDestinationThree, so
     * always look fields up by name, not by position.
     */
    public static final ComposableLambdaImpl lambda86 = new ComposableLambdaImpl(-2008904396, false, DestinationContent.Companion.getDestinationTwo());

    public static final ComposableLambdaImpl lambda48 = new ComposableLambdaImpl(-2033305804, false, DestinationContent.Companion.getDestinationThree());

    public static final ComposableLambdaImpl lambda62 = new ComposableLambdaImpl(-2112769295, false, DestinationContent.Companion.getDestinationFour());

    public static final ComposableLambdaImpl lambda5 = new ComposableLambdaImpl(-2124878986, false, DestinationContent.Companion.getDestinationFive());

    public static final ComposableLambdaImpl lambda44 = new ComposableLambdaImpl(-2138952039, false, DestinationContent.Companion.getDestinationSix());

    /**
     * Keys are plain int values of either sign. Positive and negative keys are used side by side
     * throughout this class, and nothing here depends on how they are ordered.
     */
    public static final ComposableLambdaImpl lambda122 = new ComposableLambdaImpl(-225094514, false, DestinationContent.Companion.getDestinationSeven());

    public static final ComposableLambdaImpl lambda69 = new ComposableLambdaImpl(-249495922, false, DestinationContent.Companion.getDestinationEight());

    public static final ComposableLambdaImpl lambda104 = new ComposableLambdaImpl(-251277258, false, DestinationContent.Companion.getDestinationNine());

    public static final ComposableLambdaImpl lambda119 = new ComposableLambdaImpl(-330740749, false, DestinationContent.Companion.getDestinationTen());

    public static final ComposableLambdaImpl lambda65 = new ComposableLambdaImpl(-355142157, false, DestinationContent.Companion.getDestinationEleven());

    public static final ComposableLambdaImpl lambda7 = new ComposableLambdaImpl(-500062508, false, DestinationContent.Companion.getDestinationTwelve());

    public static final ComposableLambdaImpl lambda75 = new ComposableLambdaImpl(-540251883, false, DestinationContent.Companion.getDestinationThirteen());

    public static final ComposableLambdaImpl lambda88 = new ComposableLambdaImpl(-555124591, false, DestinationContent.Companion.getDestinationFourteen());

    public static final ComposableLambdaImpl lambda37 = new ComposableLambdaImpl(-579525999, false, DestinationContent.Companion.getDestinationFifteen());

    public static final ComposableLambdaImpl lambda16 = new ComposableLambdaImpl(-605708743, false, DestinationContent.Companion.getDestinationSixteen());

    public static final ComposableLambdaImpl lambda106 = new ComposableLambdaImpl(-634588082, false, DestinationContent.Companion.getDestinationSeventeen());

    public static final ComposableLambdaImpl lambda51 = new ComposableLambdaImpl(-658989490, false, DestinationContent.Companion.getDestinationEighteen());

    public static final ComposableLambdaImpl lambda82 = new ComposableLambdaImpl(-660770826, false, DestinationContent.Companion.getDestinationNineteen());

    public static final ComposableLambdaImpl lambda91 = new ComposableLambdaImpl(-66167532, false, DestinationContent.Companion.getDestinationTwenty());

    public static final ComposableLambdaImpl lambda31 = new ComposableLambdaImpl(-685172234, false, DestinationContent.Companion.getDestinationTwentyOne());

    public static final ComposableLambdaImpl lambda47 = new ComposableLambdaImpl(-764635725, false, DestinationContent.Companion.getDestinationTwentyTwo());

    /**
     * lambda1 wraps getDestinationTwentyThree rather than getDestinationZero, which is another
     * case where the suffix does not match the destination index.
     */
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(-76495887, false, DestinationContent.Companion.getDestinationTwentyThree());

    public static final ComposableLambdaImpl lambda27 = new ComposableLambdaImpl(-790818469, false, DestinationContent.Companion.getDestinationTwentyFour());

    public static final ComposableLambdaImpl lambda117 = new ComposableLambdaImpl(-819697808, false, DestinationContent.Companion.getDestinationTwentyFive());

    public static final ComposableLambdaImpl lambda61 = new ComposableLambdaImpl(-844099216, false, DestinationContent.Companion.getDestinationTwentySix());

    public static final ComposableLambdaImpl lambda95 = new ComposableLambdaImpl(-845880552, false, DestinationContent.Companion.getDestinationTwentySeven());

    public static final ComposableLambdaImpl lambda130 = new ComposableLambdaImpl(-899161299, false, DestinationContent.Companion.getDestinationTwentyEight());

    /**
     * This is the last field of the DestinationContent group, which covers getDestinationZero
     * through getDestinationTwentyNine with one field each.
     */
    public static final ComposableLambdaImpl lambda40 = new ComposableLambdaImpl(-90568940, false, DestinationContent.Companion.getDestinationTwentyNine());

    /**
     * ScreenContentFactory bodies are read directly from its DESTINATION_0 to DESTINATION_29
     * constants rather than through getters. Whatever value a constant holds when this class
     * initializes is the one that gets wrapped.
     */
    public static final ComposableLambdaImpl lambda100 = new ComposableLambdaImpl(1982215567, false, ScreenContentFactory.DESTINATION_0);

    public static final ComposableLambdaImpl lambda126 = new ComposableLambdaImpl(2021489683, false, ScreenContentFactory.DESTINATION_1);

    public static final ComposableLambdaImpl lambda19 = new ComposableLambdaImpl(2037277650, false, ScreenContentFactory.DESTINATION_2);

    public static final ComposableLambdaImpl lambda72 = new ComposableLambdaImpl(2100953174, false, ScreenContentFactory.DESTINATION_3);

    public static final ComposableLambdaImpl lambda8 = new ComposableLambdaImpl(2116741141, false, ScreenContentFactory.DESTINATION_4);

    public static final ComposableLambdaImpl lambda105 = new ComposableLambdaImpl(239461137, false, ScreenContentFactory.DESTINATION_5);

    public static final ComposableLambdaImpl lambda55 = new ComposableLambdaImpl(318924628, false, ScreenContentFactory.DESTINATION_6);

    public static final ComposableLambdaImpl lambda112 = new ComposableLambdaImpl(343326036, false, ScreenContentFactory.DESTINATION_7);

    public static final ComposableLambdaImpl lambda129 = new ComposableLambdaImpl(369508780, false, ScreenContentFactory.DESTINATION_8);

    public static final ComposableLambdaImpl lambda97 = new ComposableLambdaImpl(39478703, false, ScreenContentFactory.DESTINATION_9);

    public static final ComposableLambdaImpl lambda43 = new ComposableLambdaImpl(398388119, false, ScreenContentFactory.DESTINATION_10);

    public static final ComposableLambdaImpl lambda4 = new ComposableLambdaImpl(412461172, false, ScreenContentFactory.DESTINATION_11);

    public static final ComposableLambdaImpl lambda60 = new ComposableLambdaImpl(424570863, false, ScreenContentFactory.DESTINATION_12);

    public static final ComposableLambdaImpl lambda116 = new ComposableLambdaImpl(448972271, false, ScreenContentFactory.DESTINATION_13);

    public static final ComposableLambdaImpl lambda26 = new ComposableLambdaImpl(477851610, false, ScreenContentFactory.DESTINATION_14);

    public static final ComposableLambdaImpl lambda102 = new ComposableLambdaImpl(528435762, false, ScreenContentFactory.DESTINATION_15);

    public static final ComposableLambdaImpl lambda12 = new ComposableLambdaImpl(557315101, false, ScreenContentFactory.DESTINATION_16);

    public static final ComposableLambdaImpl lambda30 = new ComposableLambdaImpl(583497845, false, ScreenContentFactory.DESTINATION_17);

    public static final ComposableLambdaImpl lambda81 = new ComposableLambdaImpl(607899253, false, ScreenContentFactory.DESTINATION_18);

    public static final ComposableLambdaImpl lambda114 = new ComposableLambdaImpl(634081997, false, ScreenContentFactory.DESTINATION_19);

    public static final ComposableLambdaImpl lambda15 = new ComposableLambdaImpl(662961336, false, ScreenContentFactory.DESTINATION_20);

    public static final ComposableLambdaImpl lambda11 = new ComposableLambdaImpl(68358042, false, ScreenContentFactory.DESTINATION_21);

    public static final ComposableLambdaImpl lambda36 = new ComposableLambdaImpl(689144080, false, ScreenContentFactory.DESTINATION_22);

    public static final ComposableLambdaImpl lambda87 = new ComposableLambdaImpl(713545488, false, ScreenContentFactory.DESTINATION_23);

    public static final ComposableLambdaImpl lambda74 = new ComposableLambdaImpl(728418196, false, ScreenContentFactory.DESTINATION_24);

    public static final ComposableLambdaImpl lambda127 = new ComposableLambdaImpl(752819604, false, ScreenContentFactory.DESTINATION_25);

    public static final ComposableLambdaImpl lambda20 = new ComposableLambdaImpl(768607571, false, ScreenContentFactory.DESTINATION_26);

    public static final ComposableLambdaImpl lambda57 = new ComposableLambdaImpl(807881687, false, ScreenContentFactory.DESTINATION_27);

    public static final ComposableLambdaImpl lambda9 = new ComposableLambdaImpl(848071062, false, ScreenContentFactory.DESTINATION_28);

    public static final ComposableLambdaImpl lambda63 = new ComposableLambdaImpl(913527922, false, ScreenContentFactory.DESTINATION_29);

    /**
     * From here on, the bodies are named fields of DestinationRenderer. Each is read once and
     * wrapped under its own key.
     */
    public static final ComposableLambdaImpl lambda21 = new ComposableLambdaImpl(-909556076, false, DestinationRenderer.scanDestination);

    public static final ComposableLambdaImpl lambda113 = new ComposableLambdaImpl(-925344043, false, DestinationRenderer.remoteAccessDestination);

    public static final ComposableLambdaImpl lambda121 = new ComposableLambdaImpl(1043575565, false, DestinationRenderer.qrScanDestination);

    public static final ComposableLambdaImpl lambda33 = new ComposableLambdaImpl(1072454904, false, DestinationRenderer.accessScheduleDestination);

    public static final ComposableLambdaImpl lambda84 = new ComposableLambdaImpl(1096856312, false, DestinationRenderer.firmwareUpdateDestination);

    public static final ComposableLambdaImpl lambda108 = new ComposableLambdaImpl(1123039056, false, DestinationRenderer.bridgeConfigurationDestination);

    public static final ComposableLambdaImpl lambda39 = new ComposableLambdaImpl(1178101139, false, DestinationRenderer.manualConfirmationDestination);

    /**
     * DestinationRenderer.recalibrateDestination is a different field from
     * ComposableDestination.recalibrateDestination, which lambda79 wraps. The two lambdas carry
     * distinct keys, so choose between them by owning class, not by field name alone.
     */
    public static final ComposableLambdaImpl lambda78 = new ComposableLambdaImpl(118942194, false, DestinationRenderer.recalibrateDestination);

    public static final ComposableLambdaImpl lambda90 = new ComposableLambdaImpl(1202502547, false, DestinationRenderer.cameraWizardDestination);

    public static final ComposableLambdaImpl lambda96 = new ComposableLambdaImpl(1308148782, false, DestinationRenderer.pinEntryDestination);

    public static final ComposableLambdaImpl lambda17 = new ComposableLambdaImpl(1151918395, false, DestinationRenderer.bordoWizardDestination);

    public static final ComposableLambdaImpl lambda10 = new ComposableLambdaImpl(1337028121, false, DestinationRenderer.keylessNotificationsDestination);

    public static final ComposableLambdaImpl lambda77 = new ComposableLambdaImpl(1387612273, false, DestinationRenderer.cfaStatusDestination);

    public static final ComposableLambdaImpl lambda66 = new ComposableLambdaImpl(1402484981, false, DestinationRenderer.mountDestination);

    /**
     * A tutorialDestination field also exists on ComposableDestination and is wrapped by lambda52;
     * this field wraps DestinationRenderer's.
     */
    public static final ComposableLambdaImpl lambda50 = new ComposableLambdaImpl(1481948472, false, DestinationRenderer.tutorialDestination);

    public static final ComposableLambdaImpl lambda124 = new ComposableLambdaImpl(1532532624, false, DestinationRenderer.shareAccessDestination);

    public static final ComposableLambdaImpl lambda54 = new ComposableLambdaImpl(1587594707, false, DestinationRenderer.accessoryDestination);

    /**
     * This is DestinationRenderer's bridgeDestination. The ComposableDestination field of the same
     * name is wrapped separately by lambda110.
     */
    public static final ComposableLambdaImpl lambda111 = new ComposableLambdaImpl(1611996115, false, DestinationRenderer.bridgeDestination);

    public static final ComposableLambdaImpl lambda42 = new ComposableLambdaImpl(1667058198, false, DestinationRenderer.shareAccessSuccessDestination);

    public static final ComposableLambdaImpl lambda3 = new ComposableLambdaImpl(1681131251, false, DestinationRenderer.onboardingDestination);

    public static final ComposableLambdaImpl lambda59 = new ComposableLambdaImpl(1693240942, false, DestinationRenderer.lockSettingsDestination);

    public static final ComposableLambdaImpl lambda13 = new ComposableLambdaImpl(174004277, false, DestinationRenderer.fingerprintListDestination);

    public static final ComposableLambdaImpl lambda25 = new ComposableLambdaImpl(1746521689, false, DestinationRenderer.contactsDestination);

    public static final ComposableLambdaImpl lambda46 = new ComposableLambdaImpl(1772704433, false, DestinationRenderer.acceptInvitationDestination);

    public static final ComposableLambdaImpl lambda99 = new ComposableLambdaImpl(1797105841, false, DestinationRenderer.resetPinDestination);

    public static final ComposableLambdaImpl lambda56 = new ComposableLambdaImpl(-949745451, false, DestinationRenderer.scannerSetupDestination);

    public static final ComposableLambdaImpl lambda29 = new ComposableLambdaImpl(1852167924, false, DestinationRenderer.accessoryDetailsDestination);

    /**
     * keypadSetupDestination comes from DestinationRenderer and is a separate field from
     * ComposableDestination.keypadConfigDestination, which lambda70 wraps.
     */
    public static final ComposableLambdaImpl lambda68 = new ComposableLambdaImpl(1019174157, false, DestinationRenderer.keypadSetupDestination);

    /**
     * The field name lanlaVelDestination is kept as it stands. The related
     * LanlaVelViewCodeDestination singleton is wrapped separately by lambda83 under a different
     * key.
     */
    public static final ComposableLambdaImpl lambda80 = new ComposableLambdaImpl(1876569332, false, DestinationRenderer.lanlaVelDestination);

    public static final ComposableLambdaImpl lambda71 = new ComposableLambdaImpl(1508131216, false, DestinationRenderer.addFingerprintUserDestination);

    /**
     * Invoking this lambda runs ScreenDestination with id 1. That id takes the default branch,
     * which obtains a MeasureCylinderTutorialViewModel through hiltViewModel and shows
     * CylinderTutorialRoute.
     */
    public static final ComposableLambdaImpl lambda49 = new ComposableLambdaImpl(992991413, false, ScreenDestination.CYLINDER);

    /**
     * ComposableDestination fields start here. They are interleaved with singleton INSTANCE
     * objects such as TwoFactorAuthDestination, GeofenceDestination and
     * BridgeSelectLockDestination.
     */
    public static final ComposableLambdaImpl lambda125 = new ComposableLambdaImpl(-1004807534, false, ComposableDestination.genericSuccessDestination);

    /**
     * A singleton object is passed as the block itself, so invoking the lambda calls that shared
     * object instead of a field value read from a holder class.
     */
    public static final ComposableLambdaImpl lambda6 = new ComposableLambdaImpl(901418231, false, TwoFactorAuthDestination.INSTANCE);

    public static final ComposableLambdaImpl lambda73 = new ComposableLambdaImpl(-1029208942, false, ComposableDestination.buttonConfigDestination);

    public static final ComposableLambdaImpl lambda14 = new ComposableLambdaImpl(-1094665802, false, ComposableDestination.fingerprintListAdminDestination);

    public static final ComposableLambdaImpl lambda23 = new ComposableLambdaImpl(-11105449, false, ComposableDestination.enterAccessCodeDestination);

    /**
     * This is ComposableDestination's recalibrateDestination; the DestinationRenderer field of the
     * same name belongs to lambda78.
     */
    public static final ComposableLambdaImpl lambda79 = new ComposableLambdaImpl(-1149727885, false, ComposableDestination.recalibrateDestination);

    public static final ComposableLambdaImpl lambda18 = new ComposableLambdaImpl(-1229191376, false, ComposableDestination.addFingerprintDestination);

    public static final ComposableLambdaImpl lambda98 = new ComposableLambdaImpl(-1253592784, false, ComposableDestination.appStateDestination);

    public static final ComposableLambdaImpl lambda45 = new ComposableLambdaImpl(-1279775528, false, ComposableDestination.shareAccessEmailDestination);

    public static final ComposableLambdaImpl lambda24 = new ComposableLambdaImpl(-1333056275, false, ComposableDestination.accessActivateDestination);

    public static final ComposableLambdaImpl lambda115 = new ComposableLambdaImpl(-1334837611, false, ComposableDestination.bridgeRebootDestination);

    public static final ComposableLambdaImpl lambda58 = new ComposableLambdaImpl(-1345165966, false, ComposableDestination.keypadUsersDestination);

    public static final ComposableLambdaImpl lambda92 = new ComposableLambdaImpl(-1359239019, false, ComposableDestination.cameraSettingsDestination);

    public static final ComposableLambdaImpl lambda128 = new ComposableLambdaImpl(-1388118358, false, ComposableDestination.fullScreenImageDestination);

    public static final ComposableLambdaImpl lambda41 = new ComposableLambdaImpl(-1414301102, false, ComposableDestination.shareAccessManualDestination);

    public static final ComposableLambdaImpl lambda110 = new ComposableLambdaImpl(-1464885254, false, ComposableDestination.bridgeDestination);

    public static final ComposableLambdaImpl lambda109 = new ComposableLambdaImpl(-145631023, false, ComposableDestination.bridgeSmartHomeDestination);

    public static final ComposableLambdaImpl lambda35 = new ComposableLambdaImpl(-1493764593, false, ComposableDestination.invitedUserDestination);

    public static final ComposableLambdaImpl lambda123 = new ComposableLambdaImpl(-1518166001, false, ComposableDestination.accessoryShareDestination);

    public static final ComposableLambdaImpl lambda28 = new ComposableLambdaImpl(-1174129293, false, GeofenceDestination.INSTANCE);

    public static final ComposableLambdaImpl lambda120 = new ComposableLambdaImpl(-1599410828, false, ComposableDestination.keycardDestination);

    public static final ComposableLambdaImpl lambda64 = new ComposableLambdaImpl(-1623812236, false, ComposableDestination.tonesDestination);

    public static final ComposableLambdaImpl lambda76 = new ComposableLambdaImpl(-1638684944, false, ComposableDestination.openResetLockDestination);

    public static final ComposableLambdaImpl lambda85 = new ComposableLambdaImpl(-171813767, false, ComposableDestination.installFirmwareDestination);

    public static final ComposableLambdaImpl lambda22 = new ComposableLambdaImpl(-1768732587, false, ComposableDestination.profileEditDestination);

    public static final ComposableLambdaImpl lambda89 = new ComposableLambdaImpl(-1823794670, false, ComposableDestination.cameraSearchDestination);

    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(-116751684, false, ComposableDestination.forgotPasswordDestination);

    public static final ComposableLambdaImpl lambda38 = new ComposableLambdaImpl(-1848196078, false, ComposableDestination.shareAccessManualCodeDestination);

    public static final ComposableLambdaImpl lambda107 = new ComposableLambdaImpl(-1903258161, false, ComposableDestination.bridgeRemoteAccessUsersDestination);

    public static final ComposableLambdaImpl lambda52 = new ComposableLambdaImpl(-1927659569, false, ComposableDestination.tutorialDestination);

    /**
     * LanlaVelViewCodeDestination and AvailableAccessoriesDestination also expose lowercase
     * instance fields.
     */
    public static final ComposableLambdaImpl lambda83 = new ComposableLambdaImpl(-1929440905, false, LanlaVelViewCodeDestination.INSTANCE);

    /**
     * Like lambda83 above it, this field wraps a shared INSTANCE rather than a field of one of the
     * destination holder classes.
     */
    public static final ComposableLambdaImpl lambda53 = new ComposableLambdaImpl(-1438702510, false, AvailableAccessoriesDestination.INSTANCE);

    public static final ComposableLambdaImpl lambda32 = new ComposableLambdaImpl(-1953842313, false, ComposableDestination.ensureAccessorySyncedDestination);

    public static final ComposableLambdaImpl lambda103 = new ComposableLambdaImpl(1017392821, false, BridgeSelectLockDestination.INSTANCE);

    /**
     * keypadConfigDestination is the last ComposableDestination field that this class reads.
     * Everything below it wraps ScreenDestination, ComposeLambdas or singleton bodies.
     */
    public static final ComposableLambdaImpl lambda70 = new ComposableLambdaImpl(-1308654867, false, ComposableDestination.keypadConfigDestination);

    /**
     * ScreenDestination.MAIN has id 0. Invoking this lambda calls invoke(scope, entry, composer,
     * changed), which takes case 0, obtains a BridgeFactoryResetViewModel through hiltViewModel
     * and shows BridgeFactoryResetScreen.
     */
    public static final ComposableLambdaImpl lambda118 = new ComposableLambdaImpl(937929330, false, ScreenDestination.MAIN);

    /**
     * The two ComposeLambdas bodies, ScanContent and AppListContent, are wrapped in exactly the
     * same way as the destination bodies, each under its own key.
     */
    public static final ComposableLambdaImpl lambda131 = new ComposableLambdaImpl(1822091953, false, ComposeLambdas.ScanContent);

    public static final ComposableLambdaImpl lambda132 = new ComposableLambdaImpl(-1297508696, false, ComposeLambdas.AppListContent);

    /**
     * The last three fields each wrap a singleton destination. Like every other field here, they
     * are built during class initialization in the order they are declared.
     */
    public static final ComposableLambdaImpl lambda93 = new ComposableLambdaImpl(1691459606, false, CameraLinkDestination.INSTANCE);

    public static final ComposableLambdaImpl lambda101 = new ComposableLambdaImpl(422789527, false, CheckEmailDestination.INSTANCE);

    /**
     * lambda94 is the last field the initializer builds, so a field added below it would be built
     * after all the others.
     */
    public static final ComposableLambdaImpl lambda94 = new ComposableLambdaImpl(-740234317, false, DemoDeviceDetailsDestination.INSTANCE);

}
