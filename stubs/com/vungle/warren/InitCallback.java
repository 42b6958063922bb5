// Stand-in for the Vungle SDK: only looked up by name.
package com.vungle.warren;

public interface InitCallback {
}
