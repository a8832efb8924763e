/*
 * An empty common supertype that marks each model subclass as UnMixable.
 */
package app.model;

import com.raltevex.bomi.api.UnMixable;

public class BaseModel implements UnMixable {
}
