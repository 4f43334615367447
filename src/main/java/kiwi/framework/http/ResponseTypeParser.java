/*
 * Works out from generic signatures what a service method yields: a plain object, a list, or
 * either one wrapped in Call, plus the class to parse into. parseMethodResponseType inspects the
 * return type and turns to the Callback class when the method returns void.
 * parseCallbackResponseType reads Callback's argument through findCallbackParameterType, which
 * walks interfaces and superclasses and calls resolve to replace type variables with the arguments
 * subclasses pass. Unsupported shapes end in exceptions instead of a result.
 */
package kiwi.framework.http;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.List;

import kiwi.framework.http.service.UnsupportedResponseTypeException;

public class ResponseTypeParser {
    private static final Class[] PRIMARY = new Class[]{String.class, boolean.class, Boolean.class, int.class, Integer.class, long.class, Long.class, float.class, Float.class, double.class, Double.class};
    private static final Class[] PARAMETER_TYPE = new Class[]{List.class, Call.class};

    public static ResponseType parseMethodResponseType(Class service, Method method, Class<? extends Callback> callback) {
        Class<?> returnClass = method.getReturnType();
        ResponseType responseType;
        // A void or Void method takes its result type from the callback class, so it cannot be
        // resolved without one.
        if (void.class.equals(returnClass) || Void.class.equals(returnClass)) {
            if (callback == null) {
                throw new IllegalArgumentException(String.format("Can not parse the %s#%s return type.", service.getName(), method.getName()));
            }
            responseType = parseCallbackResponseType(callback);
        } else {
            if (Object.class.equals(returnClass)) {
                throw new UnsupportedResponseTypeException(String.format("The service method of %s#%s didn't support return Object type.", service.getName(), method.getName()));
            } else if (returnClass.isAssignableFrom(List.class)) {
                Type type = method.getGenericReturnType();
                if (type instanceof ParameterizedType) {
                    // The single argument decides the element class: List<User> gives LIST with
                    // User, while List<List<User>> and List<Object> are refused.
                    Type listParam = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (listParam instanceof ParameterizedType) {
                        throw new UnsupportedResponseTypeException(String.format("The service return list only support primary type ,string type and java bean on the method of %s#%s.", service.getName(), method.getName()));
                    } else if (Object.class.equals(listParam)) {
                        throw new UnsupportedResponseTypeException(String.format("The service return list didn't support Object type on the method of %s#%s.", service.getName(), method.getName()));
                    } else {
                        responseType = new ResponseType(ResponseType.Type.LIST, (Class) listParam);
                    }
                } else {
                    throw new IllegalArgumentException(String.format("The return list of %s#%s method must have a T param.", service.getName(), method.getName()));
                }
            } else if (returnClass.isAssignableFrom(Call.class)) {
                Type type = method.getGenericReturnType();
                if (type instanceof ParameterizedType) {
                    Type callParam = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (callParam instanceof ParameterizedType) {
                        // Call<List<User>> gives CALL_LIST with User. Any other generic argument,
                        // such as Call<Map<K, V>>, is refused, and so is a list whose element is
                        // itself generic.
                        if (((Class) ((ParameterizedType) callParam).getRawType()).isAssignableFrom(List.class)) {
                            Type listParam = ((ParameterizedType) callParam).getActualTypeArguments()[0];
                            if (listParam instanceof ParameterizedType) {
                                throw new UnsupportedResponseTypeException(String.format("The return call list only support a simple T param,such as primary type, string type and java bean on the method of %s#%s.", service.getName(), method.getName()));
                            } else {
                                responseType = new ResponseType(ResponseType.Type.CALL_LIST, (Class) listParam);
                            }
                        } else {
                            throw new UnsupportedResponseTypeException(String.format("Only support Call<List<T>>,not support Call<%s> on the method of %s#%s.", ((Class) ((ParameterizedType) callParam).getRawType()).getName(), service.getName(), method.getName()));
                        }
                    } else {
                        // A plain argument other than Object is the object class, so Call<User>
                        // gives CALL_OBJECT with User.
                        if (Object.class.equals(callParam)) {
                            throw new UnsupportedResponseTypeException(String.format("The return call is not support Object T param on the method of %s#%s.", service.getName(), method.getName()));
                        } else {
                            responseType = new ResponseType(ResponseType.Type.CALL_OBJECT, (Class) callParam);
                        }
                    }

                } else {
                    throw new IllegalArgumentException(String.format("The return call  of %s#%s method must have a T param.", service.getName(), method.getName()));
                }
            } else {
                // Every other return type, primitives such as int included, is parsed as one
                // object of exactly that class.
                responseType = new ResponseType(ResponseType.Type.OBJECT, returnClass);
            }
        }
        return responseType;
    }

    public static ResponseType parseCallbackResponseType(Class<? extends Callback> callback) {
        // The Callback type found here already has the subclasses' type arguments substituted, so
        // argument 0 is concrete wherever the hierarchy binds it.
        ParameterizedType parameterizedType = findCallbackParameterType(callback);
        Type paramType = parameterizedType.getActualTypeArguments()[0];
        ResponseType responseType;
        if (paramType instanceof ParameterizedType) {
            // Only List itself is accepted as a generic argument, compared exactly:
            // Callback<List<User>> gives CALL_LIST with User, while Callback<Collection<User>> and
            // Callback<List<List<User>>> are refused.
            if (((ParameterizedType) paramType).getRawType() != List.class) {
                throw new IllegalArgumentException("Only support List.class!");
            }
            Type listType = ((ParameterizedType) paramType).getActualTypeArguments()[0];
            if (listType instanceof ParameterizedType) {
                throw new IllegalArgumentException("Not support List Param " + listType);
            } else {
                responseType = new ResponseType(ResponseType.Type.CALL_LIST, (Class) listType);
            }
        } else {
            responseType = new ResponseType(ResponseType.Type.CALL_OBJECT, (Class) paramType);
        }
        return responseType;
    }

    static ParameterizedType findCallbackParameterType(final Class<? extends Callback> callback) {
        // A directly implemented Callback<T> is checked first; then an own interface that extends
        // Callback, and otherwise the search moves up the superclasses.
        for (Type type : callback.getGenericInterfaces()) {
            // A raw Callback declaration is skipped because it carries no argument. The result may
            // still hold this class's own type variables, such as Callback<T> for Base<T>, which
            // the recursive callers substitute.
            if (type instanceof ParameterizedType) {
                if (((ParameterizedType) type).getRawType() == Callback.class) {
                    return (ParameterizedType) type;
                }
            }
        }
        for (Type type : callback.getGenericInterfaces()) {
            Class raw = (Class) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
            // For interface ListCallback<T> extends Callback<List<T>> implemented as
            // ListCallback<User>, the recursion returns Callback<List<T>> and resolve turns that
            // into Callback<List<User>>.
            if (raw != Callback.class && Callback.class.isAssignableFrom(raw)) {
                return (ParameterizedType) resolve(findCallbackParameterType(raw), raw, type);
            }
        }
        Type superClass = callback.getGenericSuperclass();
        // Reaching Object means neither this class nor any interface it declares leads to
        // Callback.
        if (superClass == Object.class) {
            throw new IllegalArgumentException(String.format("The %s must impl Callback interface", callback.getName()));
        }
        // A generic superclass hands its arguments to the Callback<T> found above it, so
        // "extends Base<User>" gives User when Base implements Callback<T>, and List<User> when
        // it implements Callback<List<T>>.
        if (superClass instanceof ParameterizedType) {
            Class raw = (Class) ((ParameterizedType) superClass).getRawType();
            // Levels compose. Take Base<T> implements Callback<T>, Mid<A> extends Base<List<A>>
            // and Sub extends Mid<User>: the call for Mid resolves Callback<T> to
            // Callback<List<A>>, and this call for Sub then resolves that to Callback<List<User>>.
            return (ParameterizedType) resolve(findCallbackParameterType(raw), raw, superClass);
        } else {
            // A non-generic superclass passes nothing to substitute, so its result is returned as
            // found.
            return findCallbackParameterType((Class) superClass);
        }
    }

    /**
     * Replaces the type variables of raw within type by the arguments that the subtype passes to
     * raw; a raw (non-generic) use of raw leaves type as it is.
     */
    private static Type resolve(Type type, Class raw, Type passed) {
        if (!(passed instanceof ParameterizedType)) {
            return type;
        }
        if (type instanceof TypeVariable) {
            // The variable is matched by position among raw's type parameters. With raw Base,
            // passed Base<User> and type T, index 0 gives User; a variable that raw does not
            // declare stays as it is.
            int index = Arrays.asList(raw.getTypeParameters()).indexOf(type);
            return index < 0 ? type : ((ParameterizedType) passed).getActualTypeArguments()[index];
        }
        if (type instanceof ParameterizedType) {
            final ParameterizedType parameterized = (ParameterizedType) type;
            final Type[] arguments = parameterized.getActualTypeArguments();
            // Each argument is resolved recursively, so List<T> inside Callback becomes
            // List<User>. The wrapper keeps the original raw and owner types.
            for (int i = 0; i < arguments.length; i++) {
                arguments[i] = resolve(arguments[i], raw, passed);
            }
            return new ParameterizedType() {
                @Override
                public Type[] getActualTypeArguments() {
                    // Each call hands out a fresh copy, so callers cannot change the resolved
                    // arguments.
                    return arguments.clone();
                }

                @Override
                public Type getRawType() {
                    return parameterized.getRawType();
                }

                @Override
                public Type getOwnerType() {
                    return parameterized.getOwnerType();
                }
            };
        }
        // Anything else, such as a plain class, a wildcard or an array type, is returned
        // unchanged.
        return type;
    }
}
