// Library copy: kotlinx.serialization compiler plugin output (the R8-merged lazy $childSerializers lambdas of the @Serializable lock DTOs); the plugin generates them from @Serializable; stays out of the build
package com.bravenex.ralsarix.core.dto.lock;

/**
 * Returns one of 30 results chosen by index, each from a static no-argument call on one of four
 * DTO classes.
 */
public final class CfaLockDtoSupplier implements rd.a_2 {
    public final int index;

    public CfaLockDtoSupplier(int i) {
        // index is final, so an instance always makes the same call each time invoke runs.
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Indexes 0–6 call Cfa4100Dto, 7–16 CylinderDto, 17–26 EveroxDto, and 27, 28 and
        // everything else Fca4100Dto; for example, index 12 calls CylinderDto.j().
        switch (this.index) {
            case 0:
                // Each call runs only when invoke is called, so constructing the supplier does no
                // work.
                return Cfa4100Dto.n();
            case 1:
                return Cfa4100Dto.c();
            case 2:
                return Cfa4100Dto.e();
            case 3:
                return Cfa4100Dto.k();
            case 4:
                return Cfa4100Dto.h();
            case 5:
                return Cfa4100Dto.l();
            case 6:
                return Cfa4100Dto.b();
            case 7:
                return CylinderDto.k();
            case 8:
                return CylinderDto.c();
            case 9:
                return CylinderDto.i();
            case 10:
                return CylinderDto.l();
            case 11:
                return CylinderDto.h();
            case 12:
                return CylinderDto.j();
            case 13:
                return CylinderDto.d();
            case 14:
                return CylinderDto.b();
            case 15:
                return CylinderDto.e();
            case 16:
                return CylinderDto.a();
            case 17:
                return EveroxDto.j();
            case 18:
                return EveroxDto.a();
            case 19:
                return EveroxDto.c();
            case 20:
                return EveroxDto.i();
            case 21:
                return EveroxDto.l();
            case 22:
                return EveroxDto.e();
            case 23:
                return EveroxDto.b();
            case 24:
                return EveroxDto.h();
            case 25:
                return EveroxDto.k();
            case 26:
                return EveroxDto.d();
            case 27:
                return Fca4100Dto.e();
            case 28:
                return Fca4100Dto.h();
            // Any index outside 0 to 28, negatives included, lands here, so for instance -1 or 40
            // returns Fca4100Dto.a() rather than failing.
            default:
                return Fca4100Dto.a();
        }
    }
}
