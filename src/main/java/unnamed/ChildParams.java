package unnamed;

/**
 * The parameters a ParamsApplier hands on; nothing reads more of them than their identity.
 */
public interface ChildParams {
}
