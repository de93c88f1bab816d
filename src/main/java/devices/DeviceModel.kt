package devices

/**
 * The camera models the app tells apart by the model name a camera reports (CustomTabsHelper.matchModel
 * maps the names); Unknown stands for any other name.
 */
enum class DeviceModel {
    PPIC42520,
    PPIC44520,
    PPIC54520,
    PPIC52520,
    PPIC90000,
    PPIC91000,
    PPIC46520,
    PPIC31020,
    Unknown,
}
