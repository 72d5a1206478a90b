// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Names a public method of a target, e.g. "name(float)" or "name(float, int)", and the arguments
 * to call it with. invoke() calls it by reflection.
 */
public class TargetSelector {
	private final Object target;
	private final String selector;
	private final Object[] args;
	private Method method;

	public TargetSelector(Object target, String selector, Object... args) {
		this.target = target;
		this.selector = selector;
		this.args = args == null ? new Object[0] : args;
	}

	/** Calls the selector; an exception thrown by the method is rethrown unchecked. */
	public void invoke() {
		try {
			Method m = method();
			Class<?>[] types = m.getParameterTypes();
			Object[] values = new Object[types.length];
			for (int i = 0; i < types.length; i++) {
				Object a = i < args.length ? args[i] : null;
				if (a instanceof Number n) {
					if (types[i] == float.class) a = n.floatValue();
					else if (types[i] == int.class) a = n.intValue();
					else if (types[i] == long.class) a = n.longValue();
					else if (types[i] == double.class) a = n.doubleValue();
				} else if (a == null && types[i].isPrimitive()) {
					a = types[i] == boolean.class ? Boolean.FALSE : (Object) 0;
				}
				values[i] = a;
			}
			m.invoke(target, values);
		} catch (InvocationTargetException e) {
			Throwable c = e.getCause();
			if (c instanceof RuntimeException r) throw r;
			if (c instanceof Error err) throw err;
			throw new RuntimeException(c);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("cannot call " + selector + " on " + target, e);
		}
	}

	private Method method() throws NoSuchMethodException {
		if (method == null) {
			int open = selector.indexOf('(');
			String name = (open < 0 ? selector : selector.substring(0, open)).trim();
			String inside = open < 0 ? "" : selector.substring(open + 1, selector.lastIndexOf(')')).trim();
			String[] names = inside.isEmpty() ? new String[0] : inside.split(",");
			Class<?>[] types = new Class<?>[names.length];
			for (int i = 0; i < names.length; i++) {
				types[i] = switch (names[i].trim()) {
					case "float" -> float.class;
					case "int" -> int.class;
					case "long" -> long.class;
					case "double" -> double.class;
					case "boolean" -> boolean.class;
					case "String" -> String.class;
					default -> Object.class;
				};
			}
			method = target.getClass().getMethod(name, types);
			try {
				method.setAccessible(true);
			} catch (RuntimeException ignored) {
				// a public method of a public class needs no access change
			}
		}
		return method;
	}
}
