// Library copy (stays out of the build): the CREATORs of play-services-fido u2f (ErrorCode..SignResponseData), play-services-identity-credentials (ClearRegistryRequest..RegistrationResponse), play-services-auth internals (zzaq, zzav, zzax, zzaz, zzbb, zzbw), firebase-perf (PerfSession, Timer) and rxandroidble2 (ScanFilter, ScanSettings)
package app.parcel.creators;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.os.ResultReceiver;

import app.ui3.ParcelReader;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.ErrorCode;
import com.google.android.gms.fido.u2f.api.common.ErrorResponseData;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisterResponseData;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignResponseData;
import com.google.android.gms.identitycredentials.ClearRegistryRequest;
import com.google.android.gms.identitycredentials.ClearRegistryResponse;
import com.google.android.gms.identitycredentials.Credential;
import com.google.android.gms.identitycredentials.CredentialOption;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.identitycredentials.GetCredentialResponse;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;
import com.google.android.gms.identitycredentials.RegisterExportResponse;
import com.google.android.gms.identitycredentials.RegistrationRequest;
import com.google.android.gms.identitycredentials.RegistrationResponse;
import com.google.android.gms.internal.auth.zzaq;
import com.google.android.gms.internal.auth.zzav;
import com.google.android.gms.internal.auth.zzax;
import com.google.android.gms.internal.auth.zzaz;
import com.google.android.gms.internal.auth.zzbb;
import com.google.android.gms.internal.auth.zzbw;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parcelable.Creator shared by several types; the type index given at construction
 * selects which object is read from the parcel.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selects which type both createFromParcel and newArray handle. It is set once in the
     * constructor and is final, so one instance always reads and allocates the same type.
     */
    public final int type;

    /**
     * Any int is accepted without a range check. Values 0 to 28 each pick one case below, and
     * every other value, negative ones included, falls to the default branch in both methods,
     * which reads or allocates ScanSettings.
     */
    public TypedParcelCreator(int i) { this.type = i; }

    /**
     * Reads one object of the selected type from the parcel's current position. Most cases share
     * one pattern: validateObjectHeader returns a bound, a loop reads an int field header on each
     * pass, the low 16 bits pick the field, unmatched ids go to skipUnknownField, and ensureAtEnd
     * closes the object. Cases 0, 20, 27, 28 and the default read a plain layout instead. A field
     * that never appears keeps the default set before its loop.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Case numbers here must match those in newArray, because a creator built with one type is
        // used for both reading and array allocation. For example, type 6 reads a RegisteredKey
        // here and allocates RegisteredKey[] there.
        switch (this.type) {
            case 0:
                // The enum is stored as one bare int, not a framed object, so this case does no
                // header or end check.
                int header = parcel.readInt();
                // Linear search over values() in declaration order. If two constants shared the
                // same s, the earlier one would be returned.
                for (ErrorCode errorCode : ErrorCode.values()) {
                    if (header == errorCode.s) {
                        return errorCode;
                    }
                }
                // Any int that matches no constant's s maps to OTHER_ERROR instead of throwing.
                return ErrorCode.OTHER_ERROR;
            case 1:
                // The returned value is the loop bound: fields are read only while dataPosition is
                // below it, so it marks where this object's data stops.
                int start = ParcelReader.validateObjectHeader(parcel);
                // errorCode2 stays 0 and message stays null when their fields are absent from the
                // parcel.
                int errorCode2 = 0;
                String message = null;
                while (parcel.dataPosition() < start) {
                    int fieldHeader = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header as the field id.
                    // For example, a header of 0x00100003 gives id 3 and is read as the message.
                    // The full header, not just the id, is passed to each reader call.
                    switch ((char) fieldHeader) {
                        case 2:
                            errorCode2 = ParcelReader.readInt(parcel, fieldHeader);
                            break;
                        case 3:
                            message = ParcelReader.createString(parcel, fieldHeader);
                            break;
                        default:
                            // Ids other than 2 and 3 are handed to skipUnknownField and the loop
                            // goes on, so an extra field does not stop the read.
                            ParcelReader.skipUnknownField(parcel, fieldHeader);
                            break;
                    }
                }
                // Runs after the loop with the same bound, closing the object before the
                // constructor is called.
                ParcelReader.ensureAtEnd(parcel, start);
                return new ErrorResponseData(errorCode2, message);
            case 2:
                int start2 = ParcelReader.validateObjectHeader(parcel);
                // Defaults: u4f is 0, and the key bytes, version and transports are null when the
                // matching field is missing.
                int u4f = 0;
                byte[] keyBytes = null;
                String keyVersion = null;
                ArrayList transports = null;
                while (parcel.dataPosition() < start2) {
                    int fieldHeader2 = parcel.readInt();
                    // Field ids: 1 is u4f, 2 the key bytes, 3 the version string and 4 the
                    // transport list. The nested if/else tests 3 before 4 but covers the same four
                    // ids a switch would.
                    char fieldId = (char) fieldHeader2;
                    if (fieldId == 1) {
                        u4f = ParcelReader.readInt(parcel, fieldHeader2);
                    } else if (fieldId == 2) {
                        keyBytes = ParcelReader.createByteArray(parcel, fieldHeader2);
                    } else if (fieldId != 3) {
                        if (fieldId != 4) {
                            ParcelReader.skipUnknownField(parcel, fieldHeader2);
                        } else {
                            // Each list element is read with Transport.CREATOR.
                            transports = ParcelReader.createTypedList(parcel, fieldHeader2, Transport.CREATOR);
                        }
                    } else {
                        keyVersion = ParcelReader.createString(parcel, fieldHeader2);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, start2);
                // Constructor arguments follow field ids 1 to 4.
                return new KeyHandle(u4f, keyBytes, keyVersion, transports);
            case 3:
                int start3 = ParcelReader.validateObjectHeader(parcel);
                int u4f2 = 0;
                byte[] requestChallenge = null;
                String requestVersion = null;
                String requestAppId = null;
                while (parcel.dataPosition() < start3) {
                    int fieldHeader3 = parcel.readInt();
                    // Here field 2 is the version string and field 3 the challenge bytes. The
                    // constructor takes its arguments in field id order 1 to 4, which differs from
                    // the order the locals are declared.
                    char fieldId2 = (char) fieldHeader3;
                    if (fieldId2 == 1) {
                        u4f2 = ParcelReader.readInt(parcel, fieldHeader3);
                    } else if (fieldId2 == 2) {
                        requestVersion = ParcelReader.createString(parcel, fieldHeader3);
                    } else if (fieldId2 == 3) {
                        requestChallenge = ParcelReader.createByteArray(parcel, fieldHeader3);
                    } else if (fieldId2 != 4) {
                        ParcelReader.skipUnknownField(parcel, fieldHeader3);
                    } else {
                        requestAppId = ParcelReader.createString(parcel, fieldHeader3);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, start3);
                return new RegisterRequest(u4f2, requestVersion, requestChallenge, requestAppId);
            case 4:
                int start4 = ParcelReader.validateObjectHeader(parcel);
                // The id and timeout are boxed, so an absent field 2 or 3 reaches the constructor
                // as null rather than 0.
                Integer requestId = null;
                Double timeoutSeconds = null;
                Uri uri = null;
                ArrayList registerRequests = null;
                ArrayList registeredKeys = null;
                ChannelIdValue channelIdValue = null;
                String displayHint = null;
                while (parcel.dataPosition() < start4) {
                    int fieldHeader4 = parcel.readInt();
                    // Field 1 has no case, so it is skipped like any unknown id. The fields that
                    // are read run from 2 to 8.
                    switch ((char) fieldHeader4) {
                        case 2:
                            requestId = ParcelReader.readIntegerObject(parcel, fieldHeader4);
                            break;
                        case 3:
                            timeoutSeconds = ParcelReader.readDoubleObject(parcel, fieldHeader4);
                            break;
                        case 4:
                            // The Uri is a nested object read through Uri.CREATOR and stays null
                            // when field 4 is absent.
                            uri = (Uri) ParcelReader.createParcelable(parcel, fieldHeader4, Uri.CREATOR);
                            break;
                        case 5:
                            // Field 5 is a list of RegisterRequest and field 6 a list of
                            // RegisteredKey. Each element goes through its own type's CREATOR.
                            registerRequests = ParcelReader.createTypedList(parcel, fieldHeader4, RegisterRequest.CREATOR);
                            break;
                        case 6:
                            registeredKeys = ParcelReader.createTypedList(parcel, fieldHeader4, RegisteredKey.CREATOR);
                            break;
                        case 7:
                            channelIdValue = (ChannelIdValue) ParcelReader.createParcelable(parcel, fieldHeader4, ChannelIdValue.CREATOR);
                            break;
                        case 8:
                            displayHint = ParcelReader.createString(parcel, fieldHeader4);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, fieldHeader4);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, start4);
                // Arguments follow field ids 2 through 8.
                return new RegisterRequestParams(requestId, timeoutSeconds, uri, registerRequests, registeredKeys, channelIdValue, displayHint);
            case 5:
                int start5 = ParcelReader.validateObjectHeader(parcel);
                String responseVersion = null;
                String clientData = null;
                byte[] registerData = null;
                while (parcel.dataPosition() < start5) {
                    int fieldHeader5 = parcel.readInt();
                    char fieldId3 = (char) fieldHeader5;
                    // Field 2 holds the register bytes, 3 the version and 4 the client data. There
                    // is no case for id 1, so it is skipped.
                    if (fieldId3 == 2) {
                        registerData = ParcelReader.createByteArray(parcel, fieldHeader5);
                    } else if (fieldId3 == 3) {
                        responseVersion = ParcelReader.createString(parcel, fieldHeader5);
                    } else if (fieldId3 != 4) {
                        ParcelReader.skipUnknownField(parcel, fieldHeader5);
                    } else {
                        clientData = ParcelReader.createString(parcel, fieldHeader5);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, start5);
                // The bytes from field 2 are passed last, after the two strings, so the argument
                // order by field id is 3, 4, 2.
                return new RegisterResponseData(responseVersion, clientData, registerData);
            case 6:
                int start6 = ParcelReader.validateObjectHeader(parcel);
                KeyHandle keyHandle = null;
                String keyChallenge = null;
                String keyAppId = null;
                while (parcel.dataPosition() < start6) {
                    int fieldHeader6 = parcel.readInt();
                    char fieldId4 = (char) fieldHeader6;
                    if (fieldId4 == 2) {
                        // The key handle is a nested object read through KeyHandle.CREATOR. It is
                        // null when field 2 is absent.
                        keyHandle = (KeyHandle) ParcelReader.createParcelable(parcel, fieldHeader6, KeyHandle.CREATOR);
                    } else if (fieldId4 == 3) {
                        keyChallenge = ParcelReader.createString(parcel, fieldHeader6);
                    } else if (fieldId4 != 4) {
                        ParcelReader.skipUnknownField(parcel, fieldHeader6);
                    } else {
                        keyAppId = ParcelReader.createString(parcel, fieldHeader6);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, start6);
                // Arguments follow field ids 2, 3 and 4.
                return new RegisteredKey(keyHandle, keyChallenge, keyAppId);
            case 7:
                // Same layout as case 4, except field 5, which here is a default challenge byte
                // array instead of a list of register requests.
                int start7 = ParcelReader.validateObjectHeader(parcel);
                Integer signRequestId = null;
                Double signTimeoutSeconds = null;
                Uri uri2 = null;
                byte[] defaultChallenge = null;
                ArrayList signRegisteredKeys = null;
                ChannelIdValue channelIdValue2 = null;
                String signDisplayHint = null;
                while (parcel.dataPosition() < start7) {
                    int fieldHeader7 = parcel.readInt();
                    switch ((char) fieldHeader7) {
                        case 2:
                            signRequestId = ParcelReader.readIntegerObject(parcel, fieldHeader7);
                            break;
                        case 3:
                            signTimeoutSeconds = ParcelReader.readDoubleObject(parcel, fieldHeader7);
                            break;
                        case 4:
                            uri2 = (Uri) ParcelReader.createParcelable(parcel, fieldHeader7, Uri.CREATOR);
                            break;
                        case 5:
                            defaultChallenge = ParcelReader.createByteArray(parcel, fieldHeader7);
                            break;
                        case 6:
                            signRegisteredKeys = ParcelReader.createTypedList(parcel, fieldHeader7, RegisteredKey.CREATOR);
                            break;
                        case 7:
                            channelIdValue2 = (ChannelIdValue) ParcelReader.createParcelable(parcel, fieldHeader7, ChannelIdValue.CREATOR);
                            break;
                        case 8:
                            signDisplayHint = ParcelReader.createString(parcel, fieldHeader7);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, fieldHeader7);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, start7);
                // Arguments follow field ids 2 through 8, and the id and timeout are still null
                // when absent.
                return new SignRequestParams(signRequestId, signTimeoutSeconds, uri2, defaultChallenge, signRegisteredKeys, channelIdValue2, signDisplayHint);
            case 8:
                int start8 = ParcelReader.validateObjectHeader(parcel);
                byte[] keyHandleBytes = null;
                String clientDataString = null;
                byte[] signatureData = null;
                byte[] applicationBytes = null;
                while (parcel.dataPosition() < start8) {
                    int fieldHeader8 = parcel.readInt();
                    // Four fields with ids 2 to 5: key handle bytes, client data string, signature
                    // bytes and application bytes. Three of them are byte arrays, so only the id
                    // tells them apart.
                    char fieldId5 = (char) fieldHeader8;
                    if (fieldId5 == 2) {
                        keyHandleBytes = ParcelReader.createByteArray(parcel, fieldHeader8);
                    } else if (fieldId5 == 3) {
                        clientDataString = ParcelReader.createString(parcel, fieldHeader8);
                    } else if (fieldId5 == 4) {
                        signatureData = ParcelReader.createByteArray(parcel, fieldHeader8);
                    } else if (fieldId5 != 5) {
                        ParcelReader.skipUnknownField(parcel, fieldHeader8);
                    } else {
                        applicationBytes = ParcelReader.createByteArray(parcel, fieldHeader8);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, start8);
                // Arguments follow field ids 2 to 5.
                return new SignResponseData(keyHandleBytes, clientDataString, signatureData, applicationBytes);
            case 9:
                int start9 = ParcelReader.validateObjectHeader(parcel);
                // This type has no fields, so every header in its range is passed to
                // skipUnknownField. The header and end checks still run, so the object is consumed
                // the same way as a type with fields.
                while (parcel.dataPosition() < start9) {
                    ParcelReader.skipUnknownField(parcel, parcel.readInt());
                }
                ParcelReader.ensureAtEnd(parcel, start9);
                return new ClearRegistryRequest();
            case 10:
                int start10 = ParcelReader.validateObjectHeader(parcel);
                // A missing field 1 leaves the flag false.
                boolean cleared = false;
                while (parcel.dataPosition() < start10) {
                    int fieldHeader9 = parcel.readInt();
                    // Only id 1 is read. Any other id, for example 2, is skipped.
                    if (((char) fieldHeader9) != 1) {
                        ParcelReader.skipUnknownField(parcel, fieldHeader9);
                    } else {
                        cleared = ParcelReader.readBoolean(parcel, fieldHeader9);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, start10);
                return new ClearRegistryResponse(cleared);
            case 11:
                int start11 = ParcelReader.validateObjectHeader(parcel);
                // Field 1 is the type string and field 2 a Bundle. Both stay null if absent.
                String credentialType = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < start11) {
                    int fieldHeader10 = parcel.readInt();
                    char fieldId6 = (char) fieldHeader10;
                    if (fieldId6 == 1) {
                        credentialType = ParcelReader.createString(parcel, fieldHeader10);
                    } else if (fieldId6 != 2) {
                        ParcelReader.skipUnknownField(parcel, fieldHeader10);
                    } else {
                        bundle = ParcelReader.createBundle(parcel, fieldHeader10);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, start11);
                return new Credential(credentialType, bundle);
            case 12:
                int start12 = ParcelReader.validateObjectHeader(parcel);
                // The chained assignments start optionType, optionProtocolType and
                // optionDescription as the same empty string, while optionRequestType and both
                // bundles start null. So absent fields 1, 5 and 6 give empty strings, but an
                // absent field 4 gives null.
                String optionType = "";
                String optionProtocolType = optionType;
                String optionDescription = optionProtocolType;
                Bundle bundle2 = null;
                Bundle bundle3 = null;
                String optionRequestType = null;
                while (parcel.dataPosition() < start12) {
                    int fieldHeader11 = parcel.readInt();
                    switch ((char) fieldHeader11) {
                        case 1:
                            optionType = ParcelReader.createString(parcel, fieldHeader11);
                            break;
                        case 2:
                            bundle2 = ParcelReader.createBundle(parcel, fieldHeader11);
                            break;
                        case 3:
                            bundle3 = ParcelReader.createBundle(parcel, fieldHeader11);
                            break;
                        case 4:
                            optionRequestType = ParcelReader.createString(parcel, fieldHeader11);
                            break;
                        case 5:
                            optionProtocolType = ParcelReader.createString(parcel, fieldHeader11);
                            break;
                        case 6:
                            optionDescription = ParcelReader.createString(parcel, fieldHeader11);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, fieldHeader11);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, start12);
                // Argument order follows field ids 1 through 6.
                return new CredentialOption(optionType, bundle2, bundle3, optionRequestType, optionProtocolType, optionDescription);
            case 13:
                int start13 = ParcelReader.validateObjectHeader(parcel);
                ArrayList credentialOptions = null;
                Bundle bundle4 = null;
                String requestOrigin = null;
                ResultReceiver resultReceiver = null;
                while (parcel.dataPosition() < start13) {
                    int fieldHeader12 = parcel.readInt();
                    char fieldId7 = (char) fieldHeader12;
                    if (fieldId7 == 1) {
                        // Field 1 is a list whose elements are each read through
                        // CredentialOption.CREATOR.
                        credentialOptions = ParcelReader.createTypedList(parcel, fieldHeader12, CredentialOption.CREATOR);
                    } else if (fieldId7 == 2) {
                        bundle4 = ParcelReader.createBundle(parcel, fieldHeader12);
                    } else if (fieldId7 == 3) {
                        requestOrigin = ParcelReader.createString(parcel, fieldHeader12);
                    } else if (fieldId7 != 4) {
                        ParcelReader.skipUnknownField(parcel, fieldHeader12);
                    } else {
                        // Field 4 is a ResultReceiver read through its own CREATOR. It is null if
                        // absent.
                        resultReceiver = (ResultReceiver) ParcelReader.createParcelable(parcel, fieldHeader12, ResultReceiver.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, start13);
                // Arguments follow field ids 1 to 4.
                return new GetCredentialRequest(credentialOptions, bundle4, requestOrigin, resultReceiver);
            case 14:
                int start14 = ParcelReader.validateObjectHeader(parcel);
                Credential credential = null;
                while (parcel.dataPosition() < start14) {
                    int fieldHeader13 = parcel.readInt();
                    if (((char) fieldHeader13) != 1) {
                        ParcelReader.skipUnknownField(parcel, fieldHeader13);
                    } else {
                        // The credential is a nested object read with Credential.CREATOR.
                        // GetCredentialResponse receives null if field 1 is absent.
                        credential = (Credential) ParcelReader.createParcelable(parcel, fieldHeader13, Credential.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, start14);
                return new GetCredentialResponse(credential);
            case 15:
                int start15 = ParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < start15) {
                    int fieldHeader14 = parcel.readInt();
                    if (((char) fieldHeader14) != 1) {
                        ParcelReader.skipUnknownField(parcel, fieldHeader14);
                    } else {
                        // Only field 1, a PendingIntent, is read. Cases 15 and 16 share this exact
                        // layout and differ only in the class they build.
                        pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, fieldHeader14, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, start15);
                return new PendingGetCredentialHandle(pendingIntent);
            case 16:
                int start16 = ParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent2 = null;
                while (parcel.dataPosition() < start16) {
                    int fieldHeader15 = parcel.readInt();
                    if (((char) fieldHeader15) != 1) {
                        ParcelReader.skipUnknownField(parcel, fieldHeader15);
                    } else {
                        pendingIntent2 = (PendingIntent) ParcelReader.createParcelable(parcel, fieldHeader15, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, start16);
                // Same layout as case 15, building the import handle instead.
                return new PendingImportCredentialsHandle(pendingIntent2);
            case 17:
                int start17 = ParcelReader.validateObjectHeader(parcel);
                // Like case 9, this type has no fields, and every field in its range is skipped.
                while (parcel.dataPosition() < start17) {
                    ParcelReader.skipUnknownField(parcel, parcel.readInt());
                }
                ParcelReader.ensureAtEnd(parcel, start17);
                return new RegisterExportResponse();
            case 18:
                int start18 = ParcelReader.validateObjectHeader(parcel);
                // Defaults when fields are absent: the list is Collections.EMPTY_LIST, which is
                // immutable, both strings are empty, and both byte arrays are null.
                List stringList = Collections.EMPTY_LIST;
                String registrationType = "";
                String requestType = registrationType;
                byte[] credentialsData = null;
                byte[] matcherData = null;
                while (parcel.dataPosition() < start18) {
                    int fieldHeader16 = parcel.readInt();
                    char fieldId8 = (char) fieldHeader16;
                    if (fieldId8 == 1) {
                        credentialsData = ParcelReader.createByteArray(parcel, fieldHeader16);
                    } else if (fieldId8 == 2) {
                        matcherData = ParcelReader.createByteArray(parcel, fieldHeader16);
                    } else if (fieldId8 == 3) {
                        // Field 3 fills registrationType and field 4 fills requestType. Field 5 is
                        // a list of strings read with createStringList.
                        registrationType = ParcelReader.createString(parcel, fieldHeader16);
                    } else if (fieldId8 == 4) {
                        requestType = ParcelReader.createString(parcel, fieldHeader16);
                    } else if (fieldId8 != 5) {
                        ParcelReader.skipUnknownField(parcel, fieldHeader16);
                    } else {
                        stringList = ParcelReader.createStringList(parcel, fieldHeader16);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, start18);
                // Argument order follows field ids 1 to 5.
                return new RegistrationRequest(credentialsData, matcherData, registrationType, requestType, stringList);
            case 19:
                int start19 = ParcelReader.validateObjectHeader(parcel);
                // No fields, handled the same way as cases 9 and 17.
                while (parcel.dataPosition() < start19) {
                    ParcelReader.skipUnknownField(parcel, parcel.readInt());
                }
                ParcelReader.ensureAtEnd(parcel, start19);
                return new RegistrationResponse();
            case 20:
                // The whole parcel is handed to the PerfSession constructor, which does its own
                // reading. No header or end check is done here.
                return new PerfSession(parcel);
            case 21:
                int start20 = ParcelReader.validateObjectHeader(parcel);
                String packageName = null;
                while (parcel.dataPosition() < start20) {
                    int fieldHeader17 = parcel.readInt();
                    char fieldId9 = (char) fieldHeader17;
                    if (fieldId9 == 1) {
                        ParcelReader.readInt(parcel, fieldHeader17);
                    } else if (fieldId9 != 2) {
                        ParcelReader.skipUnknownField(parcel, fieldHeader17);
                    } else {
                        packageName = ParcelReader.createString(parcel, fieldHeader17);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, start20);
                // The constructor takes the field 2 string, which is null if that field is absent.
                return new zzaq(packageName);
            case 22:
                int start21 = ParcelReader.validateObjectHeader(parcel);
                String accountName = null;
                // flags come from field 3 and default to 0. The account name comes from field 2
                // and defaults to null.
                int flags = 0;
                while (parcel.dataPosition() < start21) {
                    int fieldHeader18 = parcel.readInt();
                    char fieldId10 = (char) fieldHeader18;
                    if (fieldId10 == 1) {
                        ParcelReader.readInt(parcel, fieldHeader18);
                    } else if (fieldId10 == 2) {
                        accountName = ParcelReader.createString(parcel, fieldHeader18);
                    } else if (fieldId10 != 3) {
                        ParcelReader.skipUnknownField(parcel, fieldHeader18);
                    } else {
                        flags = ParcelReader.readInt(parcel, fieldHeader18);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, start21);
                return new zzav(accountName, flags);
            case 23:
                int start22 = ParcelReader.validateObjectHeader(parcel);
                String keyName = null;
                while (parcel.dataPosition() < start22) {
                    int fieldHeader19 = parcel.readInt();
                    char fieldId11 = (char) fieldHeader19;
                    if (fieldId11 == 1) {
                        ParcelReader.readInt(parcel, fieldHeader19);
                    } else if (fieldId11 != 2) {
                        ParcelReader.skipUnknownField(parcel, fieldHeader19);
                    } else {
                        keyName = ParcelReader.createString(parcel, fieldHeader19);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, start22);
                // keyName comes from field 2 and is null if absent.
                return new zzax(keyName);
            case 24:
                int start23 = ParcelReader.validateObjectHeader(parcel);
                // Field 2 gives the key string and field 3 the bytes. Both default to null.
                String dataKey = null;
                byte[] dataBytes = null;
                while (parcel.dataPosition() < start23) {
                    int fieldHeader20 = parcel.readInt();
                    char fieldId12 = (char) fieldHeader20;
                    if (fieldId12 == 1) {
                        ParcelReader.readInt(parcel, fieldHeader20);
                    } else if (fieldId12 == 2) {
                        dataKey = ParcelReader.createString(parcel, fieldHeader20);
                    } else if (fieldId12 != 3) {
                        ParcelReader.skipUnknownField(parcel, fieldHeader20);
                    } else {
                        dataBytes = ParcelReader.createByteArray(parcel, fieldHeader20);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, start23);
                return new zzaz(dataKey, dataBytes);
            case 25:
                int start24 = ParcelReader.validateObjectHeader(parcel);
                String intentKey = null;
                PendingIntent pendingIntent3 = null;
                while (parcel.dataPosition() < start24) {
                    int fieldHeader21 = parcel.readInt();
                    char fieldId13 = (char) fieldHeader21;
                    if (fieldId13 == 1) {
                        ParcelReader.readInt(parcel, fieldHeader21);
                    } else if (fieldId13 == 2) {
                        intentKey = ParcelReader.createString(parcel, fieldHeader21);
                    } else if (fieldId13 != 3) {
                        ParcelReader.skipUnknownField(parcel, fieldHeader21);
                    } else {
                        // Field 3 is a PendingIntent read through its CREATOR. It stays null if
                        // absent.
                        pendingIntent3 = (PendingIntent) ParcelReader.createParcelable(parcel, fieldHeader21, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, start24);
                return new zzbb(intentKey, pendingIntent3);
            case 26:
                int start25 = ParcelReader.validateObjectHeader(parcel);
                String statusMessage = null;
                // Unlike cases 21 to 25, field 1 here is passed on as statusCode, which defaults
                // to 0. Field 2 supplies the message.
                int statusCode = 0;
                while (parcel.dataPosition() < start25) {
                    int fieldHeader22 = parcel.readInt();
                    char fieldId14 = (char) fieldHeader22;
                    if (fieldId14 == 1) {
                        statusCode = ParcelReader.readInt(parcel, fieldHeader22);
                    } else if (fieldId14 != 2) {
                        ParcelReader.skipUnknownField(parcel, fieldHeader22);
                    } else {
                        statusMessage = ParcelReader.createString(parcel, fieldHeader22);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, start25);
                return new zzbw(statusCode, statusMessage);
            case 27:
                // Java evaluates arguments left to right, so the first long in the parcel becomes
                // the first constructor argument and the second long the second. Swapping the
                // reads would swap the values.
                return new Timer(parcel.readLong(), parcel.readLong());
            case 28:
                // ScanFilter uses a plain layout with no object frame. Each optional value is
                // preceded by an int flag, and only a flag of exactly 1 means a value follows. A
                // flag of 0, or any other number, means the value is absent, and nothing more is
                // read for it.
                String deviceName = parcel.readInt() == 1 ? parcel.readString() : null;
                String deviceAddress = parcel.readInt() == 1 ? parcel.readString() : null;
                // A null address passes because it was absent. A present address that
                // checkBluetoothAddress rejects goes to the throw below before any later value is
                // read.
                if (deviceAddress == null || BluetoothAdapter.checkBluetoothAddress(deviceAddress)) {
                    ParcelUuid serviceUuidMask = null;
                    ParcelUuid serviceUuid = null;
                    // The service mask flag is read only after a service UUID flag of 1, so the
                    // mask slot exists only together with the UUID slot.
                    if (parcel.readInt() == 1) {
                        serviceUuid = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
                        serviceUuidMask = parcel.readInt() == 1 ? (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader()) : null;
                    }
                    ParcelUuid solicitationUuidMask = null;
                    ParcelUuid solicitationUuid = null;
                    if (parcel.readInt() == 1) {
                        solicitationUuid = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
                        if (parcel.readInt() == 1) {
                            solicitationUuidMask = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
                            // The mask is non-null here only when it was read, while
                            // solicitationUuid can still be null if readParcelable returned null.
                            // That combination throws.
                            if (solicitationUuidMask != null && solicitationUuid == null) {
                                throw new IllegalArgumentException("SolicitationUuid is null while SolicitationUuidMask is not null!");
                            }
                        }
                    }
                    ParcelUuid serviceDataUuid = null;
                    byte[] serviceDataMask = null;
                    byte[] serviceData = null;
                    if (parcel.readInt() == 1) {
                        serviceDataUuid = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
                        if (parcel.readInt() == 1) {
                            // Each byte array is sized from the int just before it and then filled
                            // by readByteArray. A negative size makes the allocation throw
                            // NegativeArraySizeException.
                            byte[] readServiceData = new byte[parcel.readInt()];
                            parcel.readByteArray(readServiceData);
                            // Whether the mask flag is 0 or not, a null serviceDataUuid throws.
                            // The only difference is whether a mask array is read first.
                            if (parcel.readInt() == 0) {
                                if (serviceDataUuid == null) {
                                    throw new IllegalArgumentException("serviceDataUuid is null");
                                }
                            } else {
                                serviceDataMask = new byte[parcel.readInt()];
                                parcel.readByteArray(serviceDataMask);
                                if (serviceDataUuid == null) {
                                    throw new IllegalArgumentException("serviceDataUuid is null");
                                }
                            }
                            // serviceData is assigned only after the checks pass, so it stays null
                            // when the data flag is not 1.
                            serviceData = readServiceData;
                        }
                    }
                    // The id is read even when no manufacturer data follows, so the next int read
                    // is always the data flag.
                    int manufacturerId = parcel.readInt();
                    byte[] manufacturerData = null;
                    byte[] manufacturerDataMask = null;
                    if (parcel.readInt() == 1) {
                        manufacturerData = new byte[parcel.readInt()];
                        parcel.readByteArray(manufacturerData);
                        // With data present, a negative id throws whichever way the mask flag
                        // goes. For example, id 76 with data passes, and id -3 with data throws.
                        if (parcel.readInt() == 0) {
                            if (manufacturerId < 0) {
                                throw new IllegalArgumentException("invalid manufacture id");
                            }
                        } else {
                            manufacturerDataMask = new byte[parcel.readInt()];
                            parcel.readByteArray(manufacturerDataMask);
                            if (manufacturerId < 0) {
                                throw new IllegalArgumentException("invalid manufacture id");
                            }
                        }
                    } else {
                        // Without data, the id read above is replaced by -1. For example, a stored
                        // 76 with a data flag of 0 yields -1 in the filter.
                        manufacturerId = -1;
                    }
                    return new ScanFilter(deviceName, deviceAddress, serviceUuid, serviceUuidMask, solicitationUuid, solicitationUuidMask, serviceDataUuid, serviceData, serviceDataMask, manufacturerId, manufacturerData, manufacturerDataMask);
                }
                // Reached only when the address check fails. The message includes the rejected
                // address.
                throw new IllegalArgumentException("invalid device address " + deviceAddress);
            default:
                // Reached for any type outside 0 to 28. Fields are read in a fixed order: two
                // ints, a long, two more ints, then two ints read as booleans where any non-zero
                // value means true. That order must match the order in which the values were
                // written.
                ScanSettings scanSettings = new ScanSettings();
                scanSettings.s = parcel.readInt();
                scanSettings.U = parcel.readInt();
                scanSettings.V = parcel.readLong();
                scanSettings.W = parcel.readInt();
                scanSettings.X = parcel.readInt();
                scanSettings.Y = parcel.readInt() != 0;
                scanSettings.Z = parcel.readInt() != 0;
                return scanSettings;
        }
    }

    /**
     * Allocates an array of the selected type with newSize slots, all null. A negative newSize
     * throws NegativeArraySizeException. The case numbers mirror createFromParcel, so each array
     * matches the objects that type reads.
     */
    @Override
    public final Object[] newArray(int newSize) {
        switch (this.type) {
            case 0:
                return new ErrorCode[newSize];
            case 1:
                return new ErrorResponseData[newSize];
            case 2:
                return new KeyHandle[newSize];
            case 3:
                return new RegisterRequest[newSize];
            case 4:
                return new RegisterRequestParams[newSize];
            case 5:
                return new RegisterResponseData[newSize];
            case 6:
                return new RegisteredKey[newSize];
            case 7:
                return new SignRequestParams[newSize];
            case 8:
                return new SignResponseData[newSize];
            case 9:
                return new ClearRegistryRequest[newSize];
            case 10:
                return new ClearRegistryResponse[newSize];
            case 11:
                return new Credential[newSize];
            case 12:
                return new CredentialOption[newSize];
            case 13:
                return new GetCredentialRequest[newSize];
            case 14:
                return new GetCredentialResponse[newSize];
            case 15:
                return new PendingGetCredentialHandle[newSize];
            case 16:
                return new PendingImportCredentialsHandle[newSize];
            case 17:
                return new RegisterExportResponse[newSize];
            case 18:
                return new RegistrationRequest[newSize];
            case 19:
                return new RegistrationResponse[newSize];
            case 20:
                return new PerfSession[newSize];
            case 21:
                return new zzaq[newSize];
            case 22:
                return new zzav[newSize];
            case 23:
                return new zzax[newSize];
            case 24:
                return new zzaz[newSize];
            case 25:
                return new zzbb[newSize];
            case 26:
                return new zzbw[newSize];
            case 27:
                return new Timer[newSize];
            case 28:
                return new ScanFilter[newSize];
            // As in createFromParcel, every type outside 0 to 28 lands here and gets a
            // ScanSettings array.
            default:
                return new ScanSettings[newSize];
        }
    }
}
