/*
 * Adds nothing to CommonResultHolder; the status goes straight to its constructor.
 */
package com.sollevia.wybx.module.verify.result;

public class ResultStatusDefault extends CommonResultHolder {
  public ResultStatusDefault(int commonResultStatus) {
    super(commonResultStatus);
  }
}
