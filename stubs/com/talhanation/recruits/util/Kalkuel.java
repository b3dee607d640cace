// Stand-in for the Recruits mod's Kalkuel: SailPointCalculator is a mixin target.
package com.talhanation.recruits.util;

public class Kalkuel {

    public static class SailPointCalculator {
    }
}
