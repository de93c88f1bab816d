/*
 * A screen resolution as a parcelable value: a pixel width and height plus three labels for the
 * same size, from abbreviation to full wording. The companion holds a fixed list of named presets.
 * It also holds the CREATOR that Android uses to rebuild instances from a Parcel. writeToParcel
 * and that creator form a pair, so both must agree on which fields are written and in what order.
 */
package com.bravenex.ralsarix.screen.camera

import android.os.Parcel
import android.os.Parcelable
import app.camera.ui.ResolutionParcelCreator

/**
 * Width comes first and, in every preset, is at least the height. The three strings name one size
 * at growing length, e.g. FWVGA, Full WVGA, Full Wide VGA.
 */
class Resolution(
    val width: Int,
    val height: Int,
    val short: String,
    val medium: String,
    val long: String
) : Parcelable {

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the two ints before the three strings. The creator must read them back in exactly
     * this order, so adding, removing or reordering a field here needs the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(short)
        dest.writeString(medium)
        dest.writeString(long)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Resolution> = ResolutionParcelCreator()

        /**
         * Entries run by height ascending, then by width ascending within one height; e.g. the
         * 240-high ones are 320, 360, 384, 400 and 432 wide. Short names repeat (WQVGA for three
         * widths, WXGA for 1152x768, 1280x768 and 1280x800), so only the width and height pair
         * tells entries apart.
         */
        val presets = listOf(
            Resolution(160, 120, "QQVGA", "Quarter QVGA", "Quarter Quarter VGA"),
            Resolution(240, 160, "HQVGA", "Half QVGA", "Half Quarter VGA"),
            Resolution(320, 240, "QVGA", "Quarter VGA", "Quarter VGA"),
            Resolution(360, 240, "WQVGA", "Wide QVGA", "Wide Quarter VGA"),
            Resolution(384, 240, "WQVGA", "Wide QVGA", "Wide Quarter VGA"),
            Resolution(400, 240, "WQVGA", "Wide QVGA", "Wide Quarter VGA"),
            Resolution(432, 240, "FWQVGA", "Full WQVGA", "Full Wide Quarter VGA"),
            Resolution(480, 320, "HVGA", "Half VGA", "Half VGA"),
            Resolution(640, 360, "nHD", "Ninth HD", "Ninth HD"),
            Resolution(640, 480, "VGA", "VGA", "VGA"),
            Resolution(720, 480, "WVGA", "Wide VGA", "Wide VGA"),
            Resolution(768, 480, "WVGA", "Wide VGA", "Wide VGA"),
            Resolution(800, 480, "WVGA", "Wide VGA", "Wide VGA"),
            Resolution(848, 480, "FWVGA", "Full WVGA", "Full Wide VGA"),
            Resolution(854, 480, "FWVGA", "Full WVGA", "Full Wide VGA"),
            Resolution(960, 480, "FWVGA", "Full WVGA", "Full Wide VGA"),
            Resolution(960, 540, "qHD", "Quarter HD", "Quarter HD"),
            Resolution(768, 576, "PAL", "PAL", "PAL"),
            Resolution(1024, 576, "WSVGA", "Wide SVGA", "Wide Super VGA"),
            Resolution(800, 600, "SVGA", "Super VGA", "Super VGA"),
            Resolution(1024, 600, "WSVGA", "Wide SVGA", "Wide Super VGA"),
            Resolution(960, 640, "DVGA", "Double VGA", "Double VGA"),
            Resolution(1280, 720, "HD", "HD", "HD"),
            Resolution(1024, 768, "XGA", "XGA", "XGA"),
            Resolution(1152, 768, "WXGA", "Wide XGA", "Wide XGA"),
            Resolution(1280, 768, "WXGA", "Wide XGA", "Wide XGA"),
            Resolution(1360, 768, "FWXGA", "Full WXGA", "Full Wide XGA"),
            Resolution(1366, 768, "FWXGA", "Full WXGA", "Full Wide XGA"),
            Resolution(1280, 800, "WXGA", "Wide XGA", "Wide XGA"),
            Resolution(1152, 864, "XGA+", "XGA plus", "XGA plus"),
            Resolution(1280, 864, "WXGA+", "Wide XGA+", "Wide XGA plus"),
            Resolution(1440, 900, "WXGA+", "Wide XGA+", "Wide XGA plus"),
            Resolution(1600, 900, "HD+", "HD plus", "HD Plus"),
            Resolution(1280, 960, "SXGA−", "Super XGA-", "Super XGA Minus"),
            Resolution(1440, 960, "FWXGA+", "Full WXGA+", "Full Wide XGA Plus"),
            Resolution(1280, 1024, "SXGA", "Super XGA", "Super XGA"),
            Resolution(1536, 1024, "DXGA", "Double XGA", "Double XGA"),
            Resolution(1600, 1024, "WSXGA", "Wide SXGA", "Wide Super XGA"),
            Resolution(1400, 1050, "SXGA+", "Super XGA+", "Super XGA Plus"),
            Resolution(1680, 1050, "WSXGA+", "Wide SXGA+", "Wide Super XGA Plus"),
            Resolution(1920, 1080, "FHD", "Full HD", "Full HD"),
            Resolution(2520, 1080, "UWFHD", "Ultra WFHD", "Ultra Wide Full HD"),
            Resolution(2560, 1080, "UWFHD", "Ultra WFHD", "Ultra Wide Full HD"),
            Resolution(2048, 1152, "QWXGA", "Quad WXGA", "Quad Wide XGA"),
            Resolution(1600, 1200, "UXGA", "Ultra XGA", "Ultra XGA"),
            Resolution(1920, 1200, "WUXGA", "Wide UXGA", "Wide Ultra XGA"),
            Resolution(2160, 1440, "FHD+", "Full HD+", "Full HD Plus"),
            Resolution(2560, 1440, "WQHD", "Wide QHD", "Wide Quad HD"),
            Resolution(3440, 1440, "UWQHD", "Ultra WQHD", "Ultra Wide Quad HD"),
            Resolution(2048, 1536, "QXGA", "Quad XGA", "Quad XGA"),
            Resolution(2560, 1600, "WQXGA", "Wide QXGA", "Wide Quad XGA"),
            Resolution(2880, 1800, "WQXGA+", "Wide QXGA+", "Wide Quad XGA Plus"),
            Resolution(3200, 1800, "QHD+", "Quad HD+", "Quad HD Plus"),
            Resolution(2560, 2048, "QSXGA", "Quad SXGA", "Quad Super XGA "),
            Resolution(3200, 2048, "WQSXGA", "Wide QSXGA", "Wide Quad Super XGA"),
            Resolution(2800, 2100, "QSXGA+", "Quad SXGA+", "Quad Super XGA Plus"),
            Resolution(3840, 2160, "4K UHD", "4K UHD", "4K Ultra HD"),
            Resolution(4096, 2160, "4K DCI", "Cinema 4K", "Cinema 4K"),
            Resolution(3200, 2400, "QUXGA", "Quad UXGA", "Quad Ultra XGA"),
            Resolution(3840, 2400, "WQUXGA", "Wide QUXGA", "Wide Quad Ultra XGA"),
            Resolution(5120, 2880, "5K", "5K", "5K"),
            Resolution(7680, 4320, "8K UHD", "8K Ultra HD", "8K Ultra HD"),
            Resolution(10240, 4320, "10K", "10K", "10K"),
        )

    }

}
