/*
 * Callback through which a step tells its host that the step is finished.
 */
package com.sollevia.login.complete;

public interface CompleteStepListener {

    void propertyCompleted(CompleteStep completeStep);
}
