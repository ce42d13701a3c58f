/*
 * Empty package-private class with no fields or methods.
 */
package com.sollevia.wybx.module.study.view.modules.base;

class ModuleRegistry$1 {
}
