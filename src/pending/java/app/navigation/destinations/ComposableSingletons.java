package app.navigation.destinations;

import compose.ComposableLambda;

/** Shared composable lambdas for the navigation destinations. */

public abstract class ComposableSingletons {
    /**
     * Each field wraps a shared body in a ComposableLambda with false and a fixed int key. The
     * fields are static finals, so each wrapper is built once when this class initialises and is
     * then reused. The class is abstract and holds only statics, so it is never instantiated.
     */
    public static final ComposableLambda destinationZero = new ComposableLambda(DestinationContent.destinationZero, false, -196215175);
    public static final ComposableLambda destinationOne = new ComposableLambda(DestinationContent.destinationOne, false, -2007123060);

    public static final ComposableLambda destinationTwo = new ComposableLambda(DestinationContent.destinationTwo, false, -2008904396);

    public static final ComposableLambda destinationThree = new ComposableLambda(DestinationContent.destinationThree, false, -2033305804);

    public static final ComposableLambda destinationFour = new ComposableLambda(DestinationContent.destinationFour, false, -2112769295);

    public static final ComposableLambda destinationFive = new ComposableLambda(DestinationContent.destinationFive, false, -2124878986);

    public static final ComposableLambda destinationSix = new ComposableLambda(DestinationContent.destinationSix, false, -2138952039);

    public static final ComposableLambda destinationSeven = new ComposableLambda(DestinationContent.destinationSeven, false, -225094514);

    public static final ComposableLambda destinationEight = new ComposableLambda(DestinationContent.destinationEight, false, -249495922);

    public static final ComposableLambda destinationNine = new ComposableLambda(DestinationContent.destinationNine, false, -251277258);

    public static final ComposableLambda destinationTen = new ComposableLambda(DestinationContent.destinationTen, false, -330740749);

    public static final ComposableLambda destinationEleven = new ComposableLambda(DestinationContent.destinationEleven, false, -355142157);

    public static final ComposableLambda destinationTwelve = new ComposableLambda(DestinationContent.destinationTwelve, false, -500062508);

    public static final ComposableLambda destinationThirteen = new ComposableLambda(DestinationContent.destinationThirteen, false, -540251883);

    public static final ComposableLambda destinationFourteen = new ComposableLambda(DestinationContent.destinationFourteen, false, -555124591);

    public static final ComposableLambda destinationFifteen = new ComposableLambda(DestinationContent.destinationFifteen, false, -579525999);

    public static final ComposableLambda destinationSixteen = new ComposableLambda(DestinationContent.destinationSixteen, false, -605708743);

    public static final ComposableLambda destinationSeventeen = new ComposableLambda(DestinationContent.destinationSeventeen, false, -634588082);

    public static final ComposableLambda destinationEighteen = new ComposableLambda(DestinationContent.destinationEighteen, false, -658989490);

    public static final ComposableLambda destinationNineteen = new ComposableLambda(DestinationContent.destinationNineteen, false, -660770826);

    public static final ComposableLambda destinationTwenty = new ComposableLambda(DestinationContent.destinationTwenty, false, -66167532);

    public static final ComposableLambda destinationTwentyOne = new ComposableLambda(DestinationContent.destinationTwentyOne, false, -685172234);

    public static final ComposableLambda destinationTwentyTwo = new ComposableLambda(DestinationContent.destinationTwentyTwo, false, -764635725);

    public static final ComposableLambda destinationTwentyThree = new ComposableLambda(DestinationContent.destinationTwentyThree, false, -76495887);

    public static final ComposableLambda destinationTwentyFour = new ComposableLambda(DestinationContent.destinationTwentyFour, false, -790818469);

    public static final ComposableLambda destinationTwentyFive = new ComposableLambda(DestinationContent.destinationTwentyFive, false, -819697808);

    public static final ComposableLambda destinationTwentySix = new ComposableLambda(DestinationContent.destinationTwentySix, false, -844099216);

    public static final ComposableLambda destinationTwentySeven = new ComposableLambda(DestinationContent.destinationTwentySeven, false, -845880552);

    public static final ComposableLambda destinationTwentyEight = new ComposableLambda(DestinationContent.destinationTwentyEight, false, -899161299);

    public static final ComposableLambda destinationTwentyNine = new ComposableLambda(DestinationContent.destinationTwentyNine, false, -90568940);

    /**
     * This group wraps the DESTINATION_n constants of ScreenContentFactory. The field suffix
     * matches the constant suffix, 0 through 29, and does not depend on declaration order.
     */
    public static final ComposableLambda screenDestination0 = new ComposableLambda(ScreenContentFactory.DESTINATION_0, false, 1982215567);

    public static final ComposableLambda screenDestination1 = new ComposableLambda(ScreenContentFactory.DESTINATION_1, false, 2021489683);

    public static final ComposableLambda screenDestination2 = new ComposableLambda(ScreenContentFactory.DESTINATION_2, false, 2037277650);

    public static final ComposableLambda screenDestination3 = new ComposableLambda(ScreenContentFactory.DESTINATION_3, false, 2100953174);

    public static final ComposableLambda screenDestination4 = new ComposableLambda(ScreenContentFactory.DESTINATION_4, false, 2116741141);

    public static final ComposableLambda screenDestination5 = new ComposableLambda(ScreenContentFactory.DESTINATION_5, false, 239461137);

    public static final ComposableLambda screenDestination6 = new ComposableLambda(ScreenContentFactory.DESTINATION_6, false, 318924628);

    public static final ComposableLambda screenDestination7 = new ComposableLambda(ScreenContentFactory.DESTINATION_7, false, 343326036);

    public static final ComposableLambda screenDestination8 = new ComposableLambda(ScreenContentFactory.DESTINATION_8, false, 369508780);

    public static final ComposableLambda screenDestination9 = new ComposableLambda(ScreenContentFactory.DESTINATION_9, false, 39478703);

    public static final ComposableLambda screenDestination10 = new ComposableLambda(ScreenContentFactory.DESTINATION_10, false, 398388119);

    public static final ComposableLambda screenDestination11 = new ComposableLambda(ScreenContentFactory.DESTINATION_11, false, 412461172);

    public static final ComposableLambda screenDestination12 = new ComposableLambda(ScreenContentFactory.DESTINATION_12, false, 424570863);

    public static final ComposableLambda screenDestination13 = new ComposableLambda(ScreenContentFactory.DESTINATION_13, false, 448972271);

    public static final ComposableLambda screenDestination14 = new ComposableLambda(ScreenContentFactory.DESTINATION_14, false, 477851610);

    public static final ComposableLambda screenDestination15 = new ComposableLambda(ScreenContentFactory.DESTINATION_15, false, 528435762);

    public static final ComposableLambda screenDestination16 = new ComposableLambda(ScreenContentFactory.DESTINATION_16, false, 557315101);

    public static final ComposableLambda screenDestination17 = new ComposableLambda(ScreenContentFactory.DESTINATION_17, false, 583497845);

    public static final ComposableLambda screenDestination18 = new ComposableLambda(ScreenContentFactory.DESTINATION_18, false, 607899253);

    public static final ComposableLambda screenDestination19 = new ComposableLambda(ScreenContentFactory.DESTINATION_19, false, 634081997);

    public static final ComposableLambda screenDestination20 = new ComposableLambda(ScreenContentFactory.DESTINATION_20, false, 662961336);

    public static final ComposableLambda screenDestination21 = new ComposableLambda(ScreenContentFactory.DESTINATION_21, false, 68358042);

    public static final ComposableLambda screenDestination22 = new ComposableLambda(ScreenContentFactory.DESTINATION_22, false, 689144080);

    public static final ComposableLambda screenDestination23 = new ComposableLambda(ScreenContentFactory.DESTINATION_23, false, 713545488);

    public static final ComposableLambda screenDestination24 = new ComposableLambda(ScreenContentFactory.DESTINATION_24, false, 728418196);

    public static final ComposableLambda screenDestination25 = new ComposableLambda(ScreenContentFactory.DESTINATION_25, false, 752819604);

    public static final ComposableLambda screenDestination26 = new ComposableLambda(ScreenContentFactory.DESTINATION_26, false, 768607571);

    public static final ComposableLambda screenDestination27 = new ComposableLambda(ScreenContentFactory.DESTINATION_27, false, 807881687);

    public static final ComposableLambda screenDestination28 = new ComposableLambda(ScreenContentFactory.DESTINATION_28, false, 848071062);

    public static final ComposableLambda screenDestination29 = new ComposableLambda(ScreenContentFactory.DESTINATION_29, false, 913527922);

    /**
     * The suffixes here follow the DestinationRenderer member names, so some numbers have no
     * field. Nothing in this class iterates the fields, and callers reach each one by name.
     */
    public static final ComposableLambda rendererDestination0 = new ComposableLambda(DestinationRenderer.destination0, false, -909556076);

    public static final ComposableLambda rendererDestination1 = new ComposableLambda(DestinationRenderer.destination1, false, -925344043);

    public static final ComposableLambda rendererDestination4 = new ComposableLambda(DestinationRenderer.destination4, false, 1043575565);

    public static final ComposableLambda rendererDestination5 = new ComposableLambda(DestinationRenderer.destination5, false, 1072454904);

    public static final ComposableLambda rendererDestination6 = new ComposableLambda(DestinationRenderer.destination6, false, 1096856312);

    public static final ComposableLambda rendererDestination7 = new ComposableLambda(DestinationRenderer.destination7, false, 1123039056);

    public static final ComposableLambda rendererDestination9 = new ComposableLambda(DestinationRenderer.destination9, false, 1178101139);

    public static final ComposableLambda rendererDestination10 = new ComposableLambda(DestinationRenderer.destination10, false, 118942194);

    public static final ComposableLambda rendererDestination11 = new ComposableLambda(DestinationRenderer.destination11, false, 1202502547);

    public static final ComposableLambda rendererDestination12 = new ComposableLambda(DestinationRenderer.destination12, false, 1308148782);

    /**
     * Named renderer entries sit between the numbered ones. Their field name mirrors the
     * DestinationRenderer member they wrap.
     */
    public static final ComposableLambda rendererBordoWizardDestination = new ComposableLambda(DestinationRenderer.bordoWizardDestination, false, 1151918395);

    public static final ComposableLambda rendererDestination13 = new ComposableLambda(DestinationRenderer.destination13, false, 1337028121);

    public static final ComposableLambda rendererDestination14 = new ComposableLambda(DestinationRenderer.destination14, false, 1387612273);

    public static final ComposableLambda rendererDestination15 = new ComposableLambda(DestinationRenderer.destination15, false, 1402484981);

    public static final ComposableLambda rendererDestination16 = new ComposableLambda(DestinationRenderer.destination16, false, 1481948472);

    public static final ComposableLambda rendererShareAccessDestination = new ComposableLambda(DestinationRenderer.shareAccessDestination, false, 1532532624);

    public static final ComposableLambda rendererDestination19 = new ComposableLambda(DestinationRenderer.destination19, false, 1587594707);

    public static final ComposableLambda rendererDestination20 = new ComposableLambda(DestinationRenderer.destination20, false, 1611996115);

    public static final ComposableLambda rendererDestination21 = new ComposableLambda(DestinationRenderer.destination21, false, 1667058198);

    public static final ComposableLambda rendererDestination22 = new ComposableLambda(DestinationRenderer.destination22, false, 1681131251);

    public static final ComposableLambda rendererDestination23 = new ComposableLambda(DestinationRenderer.destination23, false, 1693240942);

    public static final ComposableLambda rendererDestination24 = new ComposableLambda(DestinationRenderer.destination24, false, 174004277);

    public static final ComposableLambda rendererContactsDestination = new ComposableLambda(DestinationRenderer.contactsDestination, false, 1746521689);

    public static final ComposableLambda rendererDestination26 = new ComposableLambda(DestinationRenderer.destination26, false, 1772704433);

    public static final ComposableLambda rendererDestination27 = new ComposableLambda(DestinationRenderer.destination27, false, 1797105841);

    public static final ComposableLambda rendererScannerSetupDestination = new ComposableLambda(DestinationRenderer.scannerSetupDestination, false, -949745451);

    public static final ComposableLambda rendererDestination28 = new ComposableLambda(DestinationRenderer.destination28, false, 1852167924);

    public static final ComposableLambda rendererKeypadSetupDestination = new ComposableLambda(DestinationRenderer.keypadSetupDestination, false, 1019174157);

    public static final ComposableLambda rendererLanlaVelDestination = new ComposableLambda(DestinationRenderer.lanlaVelDestination, false, 1876569332);

    public static final ComposableLambda rendererAddFingerprintUserDestination = new ComposableLambda(DestinationRenderer.addFingerprintUserDestination, false, 1508131216);

    /**
     * This wraps the same ScreenDestination.CYLINDER instance that any other holder of that
     * constant sees, so the cylinder body is shared rather than copied.
     */
    public static final ComposableLambda cylinderScreenDestination = new ComposableLambda(ScreenDestination.CYLINDER, false, 992991413);

    /**
     * The AppScreenDestination group mixes numbered and named members. As above, each field suffix
     * or name copies the source member rather than counting fields.
     */
    public static final ComposableLambda appScreenDestination0 = new ComposableLambda(AppScreenDestination.destination0, false, -1004807534);

    /**
     * Instances from other classes are mixed into this group. They are wrapped the same way, with
     * false and their own key.
     */
    public static final ComposableLambda twoFactorAuthDestination = new ComposableLambda(TwoFactorAuthDestination.INSTANCE, false, 901418231);

    public static final ComposableLambda appScreenDestination1 = new ComposableLambda(AppScreenDestination.destination1, false, -1029208942);

    public static final ComposableLambda appScreenDestination2 = new ComposableLambda(AppScreenDestination.destination2, false, -1094665802);

    public static final ComposableLambda appScreenDestination3 = new ComposableLambda(AppScreenDestination.destination3, false, -11105449);

    public static final ComposableLambda appScreenDestination4 = new ComposableLambda(AppScreenDestination.destination4, false, -1149727885);

    public static final ComposableLambda appScreenDestination5 = new ComposableLambda(AppScreenDestination.destination5, false, -1229191376);

    public static final ComposableLambda appScreenDestination6 = new ComposableLambda(AppScreenDestination.destination6, false, -1253592784);

    public static final ComposableLambda appScreenDestination7 = new ComposableLambda(AppScreenDestination.destination7, false, -1279775528);

    public static final ComposableLambda appScreenDestination8 = new ComposableLambda(AppScreenDestination.destination8, false, -1333056275);

    public static final ComposableLambda appScreenDestination9 = new ComposableLambda(AppScreenDestination.destination9, false, -1334837611);

    public static final ComposableLambda appScreenDestination10 = new ComposableLambda(AppScreenDestination.destination10, false, -1345165966);

    public static final ComposableLambda appScreenDestination11 = new ComposableLambda(AppScreenDestination.destination11, false, -1359239019);

    public static final ComposableLambda fullScreenImageDestination = new ComposableLambda(AppScreenDestination.fullScreenImageDestination, false, -1388118358);

    public static final ComposableLambda appScreenDestination13 = new ComposableLambda(AppScreenDestination.destination13, false, -1414301102);

    public static final ComposableLambda appScreenDestination15 = new ComposableLambda(AppScreenDestination.destination15, false, -1464885254);

    public static final ComposableLambda appScreenDestination16 = new ComposableLambda(AppScreenDestination.destination16, false, -145631023);

    public static final ComposableLambda appScreenDestination17 = new ComposableLambda(AppScreenDestination.destination17, false, -1493764593);

    public static final ComposableLambda appScreenDestination18 = new ComposableLambda(AppScreenDestination.destination18, false, -1518166001);

    /**
     * GeofenceDestination exposes its body as a lowercase instance field, unlike the INSTANCE
     * constants used elsewhere.
     */
    public static final ComposableLambda geofenceDestination = new ComposableLambda(GeofenceDestination.instance, false, -1174129293);

    public static final ComposableLambda keycardDestination = new ComposableLambda(AppScreenDestination.keycardDestination, false, -1599410828);

    public static final ComposableLambda appScreenDestination21 = new ComposableLambda(AppScreenDestination.destination21, false, -1623812236);

    public static final ComposableLambda appScreenDestination22 = new ComposableLambda(AppScreenDestination.destination22, false, -1638684944);

    public static final ComposableLambda appScreenDestination23 = new ComposableLambda(AppScreenDestination.destination23, false, -171813767);

    public static final ComposableLambda appScreenDestination24 = new ComposableLambda(AppScreenDestination.destination24, false, -1768732587);

    public static final ComposableLambda appScreenDestination25 = new ComposableLambda(AppScreenDestination.destination25, false, -1823794670);

    public static final ComposableLambda addFingerprintDestination = new ComposableLambda(AppScreenDestination.addFingerprintDestination, false, -116751684);

    public static final ComposableLambda appScreenDestination26 = new ComposableLambda(AppScreenDestination.destination26, false, -1848196078);

    public static final ComposableLambda appScreenDestination27 = new ComposableLambda(AppScreenDestination.destination27, false, -1903258161);

    public static final ComposableLambda appScreenDestination28 = new ComposableLambda(AppScreenDestination.destination28, false, -1927659569);

    /**
     * LanlaVelViewCodeDestination and AvailableAccessoriesDestination also expose lowercase
     * instance fields.
     */
    public static final ComposableLambda lanlaVelViewCodeDestination = new ComposableLambda(LanlaVelViewCodeDestination.instance, false, -1929440905);

    public static final ComposableLambda availableAccessoriesDestination = new ComposableLambda(AvailableAccessoriesDestination.instance, false, -1438702510);

    public static final ComposableLambda ensureAccessorySyncedDestination = new ComposableLambda(AppScreenDestination.ensureAccessorySyncedDestination, false, -1953842313);

    public static final ComposableLambda bridgeSelectLockDestination = new ComposableLambda(BridgeSelectLockDestination.instance, false, 1017392821);

    public static final ComposableLambda bridgeRebootDestination = new ComposableLambda(AppScreenDestination.bridgeRebootDestination, false, -1308654867);

    /**
     * Shares ScreenDestination.MAIN (id 0), so it shows the bridge factory-reset body.
     */
    public static final ComposableLambda mainScreenDestination = new ComposableLambda(ScreenDestination.MAIN, false, 937929330);

    /**
     * The two bodies below come from ComposeLambdas rather than a destination class.
     */
    public static final ComposableLambda scanContent = new ComposableLambda(ComposeLambdas.ScanContent, false, 1822091953);

    public static final ComposableLambda appListContent = new ComposableLambda(ComposeLambdas.AppListContent, false, -1297508696);

    /**
     * The last entries wrap singleton INSTANCE objects. Like every other field here, each is
     * created once at class initialisation.
     */
    public static final ComposableLambda confirmDeleteTask = new ComposableLambda(ConfirmDeleteTask.INSTANCE, false, 1691459606);

    public static final ComposableLambda composableHelpers = new ComposableLambda(ComposableHelpers.INSTANCE, false, 422789527);

    public static final ComposableLambda collectionConstants = new ComposableLambda(CollectionConstants.INSTANCE, false, -740234317);

}
