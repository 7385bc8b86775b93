/*
 * Policy event that carries whether a password meets the policy requirements, with value equality
 * on that one boolean.
 */
package app.ui.model;

public final class ValidatePasswordAgainstPoliciesResult extends PolicyEvent {
    public final boolean meetsRequirements;

    public ValidatePasswordAgainstPoliciesResult(boolean meetsRequirements) {
        this.meetsRequirements = meetsRequirements;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and every other type compare unequal.
        if (!(other instanceof ValidatePasswordAgainstPoliciesResult)) {
            return false;
        }
        return this.meetsRequirements == ((ValidatePasswordAgainstPoliciesResult)other).meetsRequirements;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: two results with the same flag share a hash.
        return Boolean.hashCode(this.meetsRequirements);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Yields, for example,
        // ReceiveValidatePasswordAgainstPoliciesResult(meetsRequirements=true).
        stringBuilder.append("ReceiveValidatePasswordAgainstPoliciesResult(meetsRequirements=");
        stringBuilder.append(this.meetsRequirements);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
