package com.example.common.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options that GlideRequests applies.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
