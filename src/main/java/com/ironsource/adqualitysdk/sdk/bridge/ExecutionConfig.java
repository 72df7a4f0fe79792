/*
 * Holds the settings for a run. A Builder fills a private Settings2 with thresholds, a result
 * value, a flag and an extra object, and build attaches the component, an optional helper, a name
 * list and a count. Callers then test integers against the thresholds, and every check is value >=
 * threshold through isAtLeast. Settings2 defines equals and hashCode over the configured values
 * and over the classes of the component and helper, not the instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ExecutionConfig {

	public final Component getComponent() {
		return component;
	}

	public final Helper getHelper() {
		return helper;
	}

	public final List<String> getNames() {
		return settings.names;
	}

	public final int getCount() {
		return settings.count;
	}

	/**
	 * thresholdA defaults to -1, so any value of -1 or more passes: 0 returns true and -2 returns
	 * false.
	 */
	public final boolean meetsThresholdA(int value) {
		return isAtLeast(value, settings.thresholdA);
	}

	/**
	 * Returns resultValue only when value reaches thresholdB, otherwise 0. With thresholdB 5 and
	 * resultValue 9, a value of 3 gives 0 and 7 gives 9. With the defaults both are -1, so a value
	 * of 0 returns -1.
	 */
	public final int getResultIfThresholdB(int value) {
		return isAtLeast(value, settings.thresholdB)
				? settings.resultValue
				: 0;
	}

	public final boolean meetsThresholdC(int value) {
		return isAtLeast(value, settings.thresholdC);
	}

	/**
	 * thresholdE and thresholdD default to Integer.MAX_VALUE, so these checks pass only for that
	 * exact value until a setter lowers them.
	 */
	public final boolean meetsThresholdE(int value) {
		return isAtLeast(value, settings.thresholdE);
	}

	public final boolean meetsThresholdD(int value) {
		return isAtLeast(value, settings.thresholdD);
	}

	public final boolean isFlagSet() {
		return settings.flag;
	}

	/**
	 * Changes the settings this config reads and returns that same Settings2 object, so the caller
	 * holds the live settings.
	 */
	public final Settings2 setTargetClass(Class targetClass) {
		this.settings.targetClass = targetClass;
		return this.settings;
	}

	private static boolean isAtLeast(int value, int threshold) {
		return value >= threshold;
	}

	private ExecutionConfig() {}

	private Helper helper;
	private Component component;
	private Settings2 settings = new Settings2();

	public static final class Builder {

		/**
		 * The Builder owns a single config instance and build returns that same instance, so
		 * setters called after build still change the config already handed out.
		 */
		private ExecutionConfig config = new ExecutionConfig((byte) 0);

		public final Builder setThresholdA(int value) {
			config.settings.thresholdA = value;
			return this;
		}

		public final Builder setThresholdB(int value) {
			config.settings.thresholdB = value;
			return this;
		}

		public final Builder setResultValue(int value) {
			config.settings.resultValue = value;
			return this;
		}

		public final Builder setThresholdC(int value) {
			config.settings.thresholdC = value;
			return this;
		}

		public final Builder setThresholdE(int value) {
			config.settings.thresholdE = value;
			return this;
		}

		public final Builder setThresholdD(int value) {
			config.settings.thresholdD = value;
			return this;
		}

		public final Builder setFlag(boolean value) {
			config.settings.flag = value;
			return this;
		}

		public final Builder setExtra(Object value) {
			config.settings.extra = value;
			return this;
		}

		public final ExecutionConfig build(Component component,
		                             List<String> targets,
		                             int count) {
			return build(component, null, targets, count);
		}

		/**
		 * component must be non-null because its class is read into Settings2; helper may be null,
		 * which leaves helperClass null. targets is stored by reference, so later changes to that
		 * list show up in getNames.
		 */
		public final ExecutionConfig build(Component component,
		                             Helper helper,
		                             List<String> targets,
		                             int count) {
			config.component = component;
			config.helper = helper;
			config.settings.names = targets;
			config.settings.count = count;
			config.settings.componentClass = component.getClass();
			config.settings.helperClass = helper != null
					? helper.getClass()
					: null;

			return config;
		}

		/**
		 * true sets thresholdB to -1, so getResultIfThresholdB returns resultValue for any value
		 * of -1 or more. false sets it to Integer.MAX_VALUE, so only that value passes and 0 is
		 * returned otherwise. The three setters below follow the same rule for their thresholds.
		 */
		public final Builder setSecondThreshold(boolean b) {
			config.settings.thresholdB = b ? -1 : Integer.MAX_VALUE;
			return this;
		}

		public final Builder setThirdThreshold(boolean b) {
			config.settings.thresholdC = b ? -1 : Integer.MAX_VALUE;
			return this;
		}

		public final Builder setFifthThreshold(boolean b) {
			config.settings.thresholdE = b ? -1 : Integer.MAX_VALUE;
			return this;
		}

		public final Builder setFourthThreshold(boolean b) {
			config.settings.thresholdD = b ? -1 : Integer.MAX_VALUE;
			return this;
		}

	}

	static final class Settings2 {

		private Class componentClass;
		private Class helperClass;
		private List<String> names;
		private int count;
		private int thresholdA = -1;
		private int thresholdB = -1;
		private int resultValue = -1;
		private int thresholdC = -1;
		private int thresholdD = Integer.MAX_VALUE;
		private int thresholdE = Integer.MAX_VALUE;
		private boolean flag = false;
		private Object extra;
		private Class targetClass;

		@Override
		public final boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;
			Settings2 settings2 = (Settings2) o;
			if (count != settings2.count) return false;
			if (thresholdA != settings2.thresholdA) return false;
			if (thresholdB != settings2.thresholdB) return false;
			if (resultValue != settings2.resultValue) return false;
			if (thresholdC != settings2.thresholdC) return false;
			if (thresholdD != settings2.thresholdD) return false;
			if (thresholdE != settings2.thresholdE) return false;
			if (flag != settings2.flag) return false;
			if (targetClass != null ? !targetClass.equals(settings2.targetClass) : settings2.targetClass != null)
				return false;
			if (componentClass != null ? !componentClass.equals(settings2.componentClass) : settings2.componentClass != null)
				return false;
			if (helperClass != null ? !helperClass.equals(settings2.helperClass) : settings2.helperClass != null)
				return false;
			if (names != null ? !names.equals(settings2.names) : settings2.names != null)
				return false;
			return extra != null ? extra.equals(settings2.extra) : settings2.extra == null;
		}

		@Override
		public final int hashCode() {
			// Combines the same fields that equals compares in a chain that multiplies by 31, so
			// equal settings give equal hashes; null fields add 0.
			int result = targetClass != null ? targetClass.hashCode() : 0;
			result = 31 * result + (componentClass != null ? componentClass.hashCode() : 0);
			result = 31 * result + (helperClass != null ? helperClass.hashCode() : 0);
			result = 31 * result + (names != null ? names.hashCode() : 0);
			result = 31 * result + count;
			result = 31 * result + thresholdA;
			result = 31 * result + thresholdB;
			result = 31 * result + resultValue;
			result = 31 * result + thresholdC;
			result = 31 * result + thresholdD;
			result = 31 * result + thresholdE;
			result = 31 * result + (flag ? 1 : 0);
			result = 31 * result + (extra != null ? extra.hashCode() : 0);
			return result;
		}
	}

	/**
	 * Delegates to the private constructor; Builder calls it with 0 to get a new config with
	 * default Settings2 values.
	 */
	ExecutionConfig(byte b) {
		this();
	}
}
