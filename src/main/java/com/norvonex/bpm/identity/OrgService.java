package com.norvonex.bpm.identity;

import org.springframework.stereotype.Service;

/**
 * Organisation service. Nothing here calls a member of it yet.
 */
@Service
public class OrgService {
}
