// Library copy: kotlinx.serialization compiler plugin output (the R8-merged lazy $childSerializers lambdas of the @Serializable lock DTOs); the plugin generates them from @Serializable; stays out of the build
package com.bravenex.ralsarix.core.dto.lock;

/**
 * Returns one of 30 results chosen by index, each from a static no-argument call on one of four
 * DTO classes.
 */
public final class RalsaRixDtoSupplier implements rd.a_2 {
    public final int index;

    public RalsaRixDtoSupplier(int i) {
        // index is final, so an instance always makes the same call each time invoke runs.
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Indexes 0–6 call Fca4100Dto, 7–15 LanlaVelDto, 16–26 SmartXDto, and 27, 28 and
        // everything else SpliceDto; for example, index 20 calls SmartXDto.c().
        switch (this.index) {
            case 0:
                // Each call runs only when invoke is called, so constructing the supplier does no
                // work.
                return Fca4100Dto.i();
            case 1:
                return Fca4100Dto.c();
            case 2:
                return Fca4100Dto.k();
            case 3:
                return Fca4100Dto.d();
            case 4:
                return Fca4100Dto.b();
            case 5:
                return Fca4100Dto.j();
            case 6:
                return Fca4100Dto.l();
            case 7:
                return LanlaVelDto.i();
            case 8:
                return LanlaVelDto.j();
            case 9:
                return LanlaVelDto.a();
            case 10:
                return LanlaVelDto.h();
            case 11:
                return LanlaVelDto.e();
            case 12:
                return LanlaVelDto.k();
            case 13:
                return LanlaVelDto.b();
            case 14:
                return LanlaVelDto.d();
            case 15:
                return LanlaVelDto.c();
            case 16:
                return SmartXDto.h();
            case 17:
                return SmartXDto.d();
            case 18:
                return SmartXDto.k();
            case 19:
                return SmartXDto.b();
            case 20:
                return SmartXDto.c();
            case 21:
                return SmartXDto.a();
            case 22:
                return SmartXDto.i();
            case 23:
                return SmartXDto.j();
            case 24:
                return SmartXDto.e();
            case 25:
                return SmartXDto.m();
            case 26:
                return SmartXDto.l();
            case 27:
                return SpliceDto.c();
            case 28:
                return SpliceDto.k();
            // Any index outside 0 to 28, negatives included, lands here, so for instance -1 or 40
            // returns SpliceDto.i() rather than failing.
            default:
                return SpliceDto.i();
        }
    }
}
