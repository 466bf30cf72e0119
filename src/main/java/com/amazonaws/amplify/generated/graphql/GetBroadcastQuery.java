/*
 * Describes a GraphQL query with no arguments that fetches one broadcast record (its id, title,
 * highlight strings and article link) and turns the response into typed objects. The query
 * supplies the query text, a fixed operation name and id, and empty variables. Its
 * responseFieldMapper returns a Data.Mapper, which reads the top-level getBroadcast object and
 * hands that object's fields to GetBroadcast.Mapper. Each data class can also write itself back
 * out through a marshaller that walks the same $responseFields arrays. Data and GetBroadcast are
 * immutable and cache their toString and hashCode after first use.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class GetBroadcastQuery implements Query<GetBroadcastQuery.Data, GetBroadcastQuery.Data, Operation.Variables> {
  public static final String OPERATION_DEFINITION = "query GetBroadcast {\n"
      + "  getBroadcast {\n"
      + "    id\n"
      + "    title\n"
      + "    highlights\n"
      + "    articleUrl\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetBroadcast";
    }
  };

  /**
   * queryDocument returns this exact text, so editing OPERATION_DEFINITION changes what
   * queryDocument reports.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  private final Operation.Variables variables;

  /**
   * The query has no parameters, so variables is always the shared empty set.
   */
  public GetBroadcastQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public @Nonnull String operationId() {
    return "bca6fe15c9f039b0c5221e9a49fe81ffbe4501473c8dad9ce0a450c5a1b63bc6";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetBroadcastQuery.Data wrapData(GetBroadcastQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetBroadcastQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public @Nonnull OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Builder holds no settings; build always returns a new query identical in effect to calling the
   * constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public GetBroadcastQuery build() {
      return new GetBroadcastQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one entry, for the nullable getBroadcast object; the marshaller and the Mapper both
     * reach it by index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getBroadcast", "getBroadcast", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable GetBroadcast getBroadcast;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetBroadcast getBroadcast) {
      this.getBroadcast = getBroadcast;
    }

    public @Nullable GetBroadcast getBroadcast() {
      return this.getBroadcast;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null getBroadcast is written as null rather than calling its marshaller.
          writer.writeObject($responseFields[0], getBroadcast != null ? getBroadcast.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The text is built once and cached; the field is final, so the cached string stays
      // accurate. Two threads may both build it, and they produce equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "getBroadcast=" + getBroadcast
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data values are equal when both hold null or when their GetBroadcast values are
        // equal.
        return ((this.getBroadcast == null) ? (that.getBroadcast == null) : this.getBroadcast.equals(that.getBroadcast));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same mixing as GetBroadcast.hashCode but with one field; a null getBroadcast
        // gives 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getBroadcast == null) ? 0 : getBroadcast.hashCode();
        // $hashCode is stored before the volatile flag is set, so a thread that reads the flag as
        // true also sees the finished value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper is created per Mapper and reused for every getBroadcast object this
       * Mapper reads.
       */
      final GetBroadcast.Mapper getBroadcastFieldMapper = new GetBroadcast.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reading through $responseFields[0] ties the lookup to the getBroadcast key; the nested
        // reader is passed to the child mapper to read the object's own fields.
        final GetBroadcast getBroadcast = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetBroadcast>() {
          @Override
          public GetBroadcast read(ResponseReader reader) {
            return getBroadcastFieldMapper.map(reader);
          }
        });
        return new Data(getBroadcast);
      }
    }
  }

  public static class GetBroadcast {
    /**
     * Indexes 0 to 3 fix the order id, title, highlights, articleUrl. The marshaller and the
     * Mapper both address fields by these positions, and all four are marked non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("highlights", "highlights", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("articleUrl", "articleUrl", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String id;

    final @Nonnull String title;

    final @Nonnull List<String> highlights;

    final @Nonnull String articleUrl;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Every field is required: a null argument makes Utils.checkNotNull fail with the given
     * message. So a response missing any of the four fields fails in Mapper.map instead of
     * producing a partial object.
     */
    public GetBroadcast(@Nonnull String id, @Nonnull String title, @Nonnull List<String> highlights, @Nonnull String articleUrl) {
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.highlights = Utils.checkNotNull(highlights, "highlights == null");
      this.articleUrl = Utils.checkNotNull(articleUrl, "articleUrl == null");
    }

    public @Nonnull String id() {
      return this.id;
    }

    public @Nonnull String title() {
      return this.title;
    }

    public @Nonnull List<String> highlights() {
      return this.highlights;
    }

    public @Nonnull String articleUrl() {
      return this.articleUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], id);
          writer.writeString($responseFields[1], title);
          // Each list item is written as a string, and value is passed through without conversion.
          writer.writeList($responseFields[2], highlights, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(value);
            }
          });
          writer.writeString($responseFields[3], articleUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetBroadcast{"
          + "id=" + id
          + ", title=" + title
          + ", highlights=" + highlights
          + ", articleUrl=" + articleUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetBroadcast) {
        GetBroadcast that = (GetBroadcast) o;
        // All four fields must match; highlights is compared with List.equals, element by element
        // and in order.
        return this.id.equals(that.id)
         && this.title.equals(that.title)
         && this.highlights.equals(that.highlights)
         && this.articleUrl.equals(that.articleUrl);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in by multiplying the running value by 1000003 and then XOR-ing in
        // that field's hash. For example, before id is added, h is 1 * 1000003 = 1000003, and it
        // then becomes 1000003 ^ id.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= highlights.hashCode();
        h *= 1000003;
        h ^= articleUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetBroadcast> {
      @Override
      public GetBroadcast map(ResponseReader reader) {
        // Fields are read by the same indexes the marshaller uses; nothing is checked here, and
        // the constructor call below rejects any null.
        final String id = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        // Each item of highlights is read as a string through the list item reader.
        final List<String> highlights = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String articleUrl = reader.readString($responseFields[3]);
        return new GetBroadcast(id, title, highlights, articleUrl);
      }
    }
  }
}
