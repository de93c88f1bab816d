package app.ui3;

// LIBRARY COPY, stays out of the build: protobuf's TextFormatEscaper.escapeBytes as shaded in Play services
// measurement (com.google.android.gms.internal.measurement; O1_2 stands for its ByteString), moved here
// unchanged from RefreshableListScreens, whose own part (RefreshableListScreen) stays there. Nothing in the
// app calls it.

public abstract class MeasurementTextFormatEscaperCopy {
    /**
     * Double quote, apostrophe and backslash get a backslash prefix. Bytes 7 to 13 become named
     * escapes, and other bytes outside 32..126 become octal.
     */
    public static String escapeBytesToString(com.google.android.gms.internal.measurement.O1_2 bytes) {
        // Initial capacity is the byte count; escapes can grow the builder beyond it.
        StringBuilder sb = new StringBuilder(bytes.e());

        for (int i = 0; i < bytes.e(); ++i) {
            byte b = bytes.b(i);
            if (b != (byte) 34) {
                if (b != (byte) 39) {
                    if (b != (byte) 92) {
                        switch (b) {
                            case 7 -> sb.append("\\a");
                            case 8 -> sb.append("\\b");
                            case 9 -> sb.append("\\t");
                            case 10 -> sb.append("\\n");
                            case 11 -> sb.append("\\v");
                            case 12 -> sb.append("\\f");
                            case 13 -> sb.append("\\r");
                            default -> {
                                // Printable ASCII from 32 to 126 is copied unchanged.
                                if (b >= (byte) 32 && b <= (byte) 126) {
                                    sb.append((char) b);
                                } else {
                                    // Non-printable bytes become a three-digit octal escape
                                    sb.append('\\');
                                    // Bytes are signed, so the shift sees a sign-extended int, and
                                    // the &3 keeps only the top two bits. Byte 200 (-56) yields
                                    // digits 3, 1, 0, i.e. \310.
                                    sb.append((char) ((b >>> 6 & 3) + 48));
                                    sb.append((char) ((b >>> 3 & 7) + 48));
                                    sb.append((char) ((b & 7) + 48));
                                }
                            }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }

        return sb.toString();
    }
}
