package app.sync2;

import com.bravenex.ralsarix.screen.login.TwoFactorAuthConfig;

/**
 * An AccountResult that wraps a TwoFactorAuthConfig.Default. Equality and hashCode come from
 * config alone, so two instances with equal configs are equal.
 */
public final class TwoFactorRequirement implements AccountResult {
    public final TwoFactorAuthConfig.Default config;

    public TwoFactorRequirement(TwoFactorAuthConfig.Default defaultVar) {
        this.config = defaultVar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // A null or foreign-typed argument is false here. A null config in this object would
            // throw instead.
            return (obj instanceof TwoFactorRequirement) && this.config.equals(((TwoFactorRequirement) obj).config);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.config.hashCode();
    }

    @Override
    public final String toString() {
        return "RequireTwoFactorAuth(config=" + this.config + ')';
    }
}
